/*
 * Callback interface for target updates: it updates target data, adds or removes matching keys per
 * target id, reports a target count, and gets and sets the last remote snapshot version.
 */
package sync.local;

public interface TargetListener {
  void updateTargetData(TargetData mayNeedUpdate);

  void addMatchingKeys(he.e_2 documents, int targetId);

  int getTargetCount();

  void setLastRemoteSnapshotVersion(te.p_2 remoteSnapshotVersion);

  te.p_2 getLastRemoteSnapshotVersion();

  void removeMatchingKeys(he.e_2 matchKeys, int targetId);
}
