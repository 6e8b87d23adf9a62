package com.landeto.redi.data.offline;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

/**
 * Function that passes its argument, together with the captured values, to OfflineDao's default implementation.
 */
public final class OfflineDaoInvoker implements Function1 {
  public final OfflineDao_Impl dao;
  public final String contentId;
  public final String userId;

  public OfflineDaoInvoker(
      OfflineDao_Impl dao,
      String contentId,
      String userId
  ) {
    this.dao = dao;
    this.contentId = contentId;
    this.userId = userId;
  }

  @Override
  public final Object invoke(Object continuation) {
    // An argument that is not a Continuation throws ClassCastException; dao, contentId and userId stay
    // fixed across calls.
    return OfflineDao.DefaultImpls.deleteActivityData(dao, contentId, userId, (Continuation) continuation);
  }
}
