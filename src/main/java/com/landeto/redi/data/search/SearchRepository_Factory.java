package com.landeto.redi.data.search;

import pn.a_2;

import to.e0_2;

public final class SearchRepository_Factory implements a_2 {
    private a_2 dbDataSourceProvider;
    private a_2 scopeProvider;

    @Override
    public final Object get() {
        return new SearchRepository((DbSearchDataSource) this.dbDataSourceProvider.get(), (e0_2) this.scopeProvider.get());
    }
}
