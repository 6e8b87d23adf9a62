/*
 * Executes the DAO's shared delete statement, bound to one id, inside a transaction and returns
 * Done.INSTANCE once it has run.
 */
package com.landeto.redi.data.progress;

import core.Done;

import java.util.concurrent.Callable;

import statement.BoundStatement;

class DeleteEventCallable implements Callable<Done> {
    ProgressEventDao_Impl dao;
    String id;

    @Override
    public Done call() throws Exception {
        BoundStatement stmt = ProgressEventDao_Impl.getDeleteStatement(dao).acquire();
        if (id == null) {
            stmt.bindNull(1);
        }
        else {
            stmt.bindString(1, id);
        }

        ProgressEventDao_Impl.getDb(dao).beginTransaction();
        try {
            stmt.execute();
            ProgressEventDao_Impl.getDb(dao).setTransactionSuccessful();
            return Done.INSTANCE;
        }
        finally {
            // Runs even if execute throws, so an unmarked transaction is rolled back and the
            // acquired statement always goes back to the DAO.
            ProgressEventDao_Impl.getDb(dao).endTransaction();
            ProgressEventDao_Impl.getDeleteStatement(dao).release(stmt);
        }
    }
}
