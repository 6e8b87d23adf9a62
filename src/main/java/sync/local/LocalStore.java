/*
 * Storage contract for mutation batches and a stream token. Batches are created, listed, looked up
 * by id or through lookupMutationBatchAfter, acknowledged together with a token, and removed. The
 * last stream token has its own getter and setter, and start and shutdown are declared alongside.
 */
package sync.local;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface LocalStore {


    public abstract void acknowledgeBatch(
            ue.i_2 batchResult, com.google.protobuf.x_2 streamToken);

    public abstract ArrayList getDocumentsByKeys(Set keys);

    public abstract void removeMutationBatch(ue.i_2 batch);

    public abstract com.google.protobuf.x_2 getLastStreamToken();


    public abstract ue.i_2 createBatch(
            vd.n_2 now, ArrayList baseMutations, List mutations);

    List getAllMutationBatches();

    void setLastStreamToken(com.google.protobuf.x_2 token);

    public abstract void shutdown();

    public abstract void start();


    ue.i_2 lookupMutationBatch(int batchId);

    ue.i_2 lookupMutationBatchAfter(int batchId);
}
