/*
 * Runs one billing or measurement operation as a Callable, with the integer mode set at
 * construction choosing the operation. Modes 0 to 5 use the billing service held by a
 * BillingSession: a lookup with two string arguments, paged owned-purchase and purchase-history
 * queries, product-details queries in batches, consume and acknowledge. Mode 0 returns the
 * service's value directly. Modes 1 to 5 return null and hand a BillingResult to the listener kept
 * in owner. Mode 6 and the default branch use a ServiceHolder's measurement service; the default
 * branch prunes trigger URIs in a SQLite table and then reads them back. One of the two
 * constructors sets all fields once, and call only reads them.
 */
package app.billing;

import app.checks.Checks;
import app.measurement.AppRecord;
import app.measurement.ChannelInfo;
import app.measurement.ExploreService;
import app.measurement.LoggerHost;
import app.measurement.MeasurementService;
import app.measurement.QuizFeedbackAdapter;
import app.measurement.ServiceChannel;
import app.measurement.ServiceHolder;
import app.measurement.TriggerStore;
import app.measurement.TriggerUri;
import executors.ParcelReader;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.internal.measurement.zzsg;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import vp.JSONObject;

public final class BillingTask implements Callable {
    /**
     * Selects the branch of call: values 0 to 6 have their own cases, and any other value takes
     * the default trigger-URI branch.
     */
    public final int mode;
    /**
     * Holds the listener for modes 1 to 5, a second string argument for mode 0, or the
     * ServiceHolder for mode 6 and the default branch. Each case casts it to the type it expects,
     * so a wrong constructor argument only fails with ClassCastException when call runs.
     */
    public final Object owner;
    /**
     * The BillingSession for modes 0 to 5, or the per-app record that the default branch reads.
     */
    public final Object payload;
    /**
     * The argument for the mode: an item type or string, a product request, consume or acknowledge
     * parameters, or a Bundle of URI sources and timestamps.
     */
    public final Object extra;

    /**
     * Builds a task for the measurement modes: owner takes the service holder and payload the
     * pending call, which the default branch later casts to AppRecord.
     */
    public BillingTask(ServiceHolder serviceHolder, app.calls.PendingCall pendingCall, Object extra, int mode) {
        this.mode = mode;
        this.owner = serviceHolder;
        this.payload = pendingCall;
        this.extra = extra;
    }

    @Override
    public final Object call() throws RemoteException {
        switch (this.mode) {
            case 0: {
                BillingSession session = (BillingSession) this.payload;
                String argument = (String) this.extra;
                String secondArgument = (String) this.owner;
                // Makes a single call at API version 3 with the package name and both string
                // arguments, and catches nothing.
                return session.service.zzf(3, session.context.getPackageName(), argument, secondArgument, null);
            }
            case 1: {
                BillingSession session = (BillingSession) this.payload;
                String itemType = (String) this.extra;
                zzb.zzi("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                ArrayList purchases = new ArrayList();
                // Builds the extra parameters once from the session flags and reuses them for
                // every page request.
                Bundle extraParams = zzb.zzc(session.subscriptionsSupported, session.subscriptionUpdates, session.pendingPurchases, session.priceChange, session.billingLibraryVersion);
                String continuationToken = null;
                QueryResult queryResult;
                queryLoop:
                while (true) {
                    Bundle response;
                    try {
                        // With subscription support, the call that takes extra parameters is used,
                        // at version 19 when subscriptionUpdates is set and 9 otherwise. Without
                        // it, the version 3 call with no extra parameters is used.
                        response = session.subscriptionsSupported ? session.service.zzj(true != session.subscriptionUpdates ? 9 : 19, session.context.getPackageName(), itemType, continuationToken, extraParams) : session.service.zzi(3, session.context.getPackageName(), itemType, continuationToken);
                    } catch (Exception e) {
                        zzb.zzk("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                        // Any exception while reaching the service ends the whole query as
                        // disconnected, and pages already collected are discarded.
                        queryResult = new QueryResult(BillingResponse.SERVICE_DISCONNECTED, null, 1);
                        break;
                    }
                    // A non-OK status on any page stops the loop and reports that status with no
                    // items, even when earlier pages succeeded.
                    BillingResult billingResult = ParcelReader.toBillingResult("getPurchase()", response);
                    if (billingResult != BillingResponse.OK) {
                        queryResult = new QueryResult(billingResult, null, 1);
                        break;
                    }
                    ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    // The three lists line up by index. dataList sets the count, so the item and
                    // signature lists must be at least as long.
                    for (int i = 0; i < dataList.size(); i++) {
                        String purchaseData = dataList.get(i);
                        String signature = signatureList.get(i);
                        zzb.zzi("BillingClient", "Sku is owned: ".concat(String.valueOf(itemList.get(i))));
                        Purchase purchase;
                        try {
                            // Builds the purchase from the raw JSON data and its signature. A
                            // parse failure on any entry aborts all pages with ERROR.
                            purchase = new Purchase(purchaseData, signature);
                        } catch (vp.JSONException e) {
                            zzb.zzk("BillingClient", "Got an exception trying to decode the purchase!", e);
                            queryResult = new QueryResult(BillingResponse.ERROR, null, 1);
                            break queryLoop;
                        }
                        // A purchase with an empty token is flagged but still added to the list.
                        if (TextUtils.isEmpty(purchase.b())) {
                            zzb.zzj("BillingClient", "BUG: empty/null token!");
                        }
                        purchases.add(purchase);
                    }
                    continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                    zzb.zzi("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    // An empty or missing token marks the last page. For example, tokens "t1" and
                    // then null give two requests and one combined list.
                    if (TextUtils.isEmpty(continuationToken)) {
                        queryResult = new QueryResult(BillingResponse.OK, purchases, 1);
                        break;
                    }
                }
                // Every exit from the loop assigns queryResult. Its items are null on each failure
                // path, and then zzu.zzk() is passed to the listener instead of null.
                List items = queryResult.items;
                if (items != null) {
                    ((PurchasesListener) this.owner).onPurchasesResult(queryResult.result, items);
                } else {
                    ((PurchasesListener) this.owner).onPurchasesResult(queryResult.result, zzu.zzk());
                }
                return null;
            }
            case 2: {
                BillingSession session = (BillingSession) this.payload;
                String itemType = (String) this.extra;
                zzb.zzi("BillingClient", "Querying purchase history, item type: ".concat(String.valueOf(itemType)));
                ArrayList records = new ArrayList();
                Bundle extraParams = zzb.zzc(session.subscriptionsSupported, session.subscriptionUpdates, session.pendingPurchases, session.priceChange, session.billingLibraryVersion);
                String continuationToken = null;
                QueryResult queryResult;
                historyLoop:
                while (true) {
                    // The flag is not changed inside the loop, so an unsupported device stops on
                    // the first pass with FEATURE_NOT_SUPPORTED and no request is sent.
                    if (!session.historySupported) {
                        zzb.zzj("BillingClient", "getPurchaseHistory is not supported on current device");
                        queryResult = new QueryResult(BillingResponse.FEATURE_NOT_SUPPORTED, null, 0);
                        break;
                    }
                    Bundle response;
                    try {
                        // History uses version 6 with the same reused extra parameters. Only
                        // RemoteException is caught here; other exceptions propagate out of call.
                        response = session.service.zzh(6, session.context.getPackageName(), itemType, continuationToken, extraParams);
                    } catch (RemoteException e) {
                        zzb.zzk("BillingClient", "Got exception trying to get purchase history, try to reconnect", e);
                        queryResult = new QueryResult(BillingResponse.SERVICE_DISCONNECTED, null, 0);
                        break;
                    }
                    BillingResult billingResult = ParcelReader.toBillingResult("getPurchaseHistory()", response);
                    if (billingResult != BillingResponse.OK) {
                        queryResult = new QueryResult(billingResult, null, 0);
                        break;
                    }
                    ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    for (int i = 0; i < dataList.size(); i++) {
                        String purchaseData = dataList.get(i);
                        String signature = signatureList.get(i);
                        zzb.zzi("BillingClient", "Purchase record found for sku : ".concat(String.valueOf(itemList.get(i))));
                        PurchaseHistoryRecord purchaseHistoryRecord;
                        try {
                            purchaseHistoryRecord = new PurchaseHistoryRecord(purchaseData, signature);
                        } catch (vp.JSONException e) {
                            zzb.zzk("BillingClient", "Got an exception trying to decode the purchase!", e);
                            queryResult = new QueryResult(BillingResponse.ERROR, null, 0);
                            break historyLoop;
                        }
                        JSONObject json = purchaseHistoryRecord.c;
                        // A record with an empty token is flagged but still kept.
                        if (TextUtils.isEmpty(json.x("token", json.w("purchaseToken")))) {
                            zzb.zzj("BillingClient", "BUG: empty/null token!");
                        }
                        records.add(purchaseHistoryRecord);
                    }
                    continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                    zzb.zzi("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        // Unlike the owned-items branch, the listener gets items unchanged, so it
                        // receives null on every failure path.
                        queryResult = new QueryResult(BillingResponse.OK, records, 0);
                        break;
                    }
                }
                ((HistoryListener) this.owner).onHistoryResult(queryResult.result, queryResult.items);
                return null;
            }
            case 3: {
                BillingSession session = (BillingSession) this.payload;
                ProductRequest productRequest = (ProductRequest) this.extra;
                DetailsListener detailsListener = (DetailsListener) this.owner;
                session.getClass();
                // Gathers details across all batches. The list goes to the listener even on
                // failure, so it can then hold the details from batches that succeeded earlier.
                ArrayList productDetailsList = new ArrayList();
                String productType = productRequest.getProductType();
                List products = productRequest.products;
                int size = products.size();
                int start = 0;
                int responseCode;
                String debugMessage = "";
                // Products are queried in batches of 20.
                while (true) {
                    // start only reaches size after every batch has succeeded, so code 0 means
                    // full success. An empty product list succeeds at once with no request.
                    if (start >= size) {
                        responseCode = 0;
                        break;
                    }
                    // end is capped at size. For example, 45 products give the batches [0,20),
                    // [20,40) and [40,45), and start moves to next after each one.
                    int next = start + 20;
                    int end = next > size ? size : next;
                    ArrayList batch = new ArrayList(products.subList(start, end));
                    ArrayList<String> productIds = new ArrayList<>();
                    int batchSize = batch.size();
                    for (int i = 0; i < batchSize; i++) {
                        productIds.add(((Product) batch.get(i)).productId);
                    }
                    // bundle carries this batch's product ids, and extraParams below carries the
                    // request options.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("ITEM_ID_LIST", productIds);
                    bundle.putString("playBillingLibraryVersion", session.billingLibraryVersion);
                    // Leaving this block with break failure falls through to code 6 with the debug
                    // message already set. A plain break inside it leaves the whole while loop
                    // with the code chosen just before.
                    failure:
                    {
                        Bundle response;
                        try {
                            zze service = session.service;
                            String packageName = session.context.getPackageName();
                            // Pending purchases for subscriptions are requested only when both
                            // subscriptionUpdates and priceChange are set.
                            int pendingForSubscriptions = (session.subscriptionUpdates && session.priceChange) ? 1 : 0;
                            String libraryVersion = session.billingLibraryVersion;
                            Bundle extraParams = new Bundle();
                            extraParams.putString("playBillingLibraryVersion", libraryVersion);
                            extraParams.putBoolean("enablePendingPurchases", true);
                            extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                            if (pendingForSubscriptions != 0) {
                                extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                            }
                            ArrayList<String> offerTokens = new ArrayList<>();
                            ArrayList<String> docIds = new ArrayList<>();
                            int count = batch.size();
                            boolean hasOfferToken = false;
                            // Adds one offer-token slot for each product and one DocId slot for
                            // each first_party product. The DocId list is sent only if at least
                            // one first_party product exists.
                            for (int i = 0; i < count; i++) {
                                Product product = (Product) batch.get(i);
                                offerTokens.add(null);
                                hasOfferToken |= !TextUtils.isEmpty(null);
                                if (product.productType.equals("first_party")) {
                                    zzm.zzc(null, "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                    docIds.add(null);
                                }
                            }
                            if (hasOfferToken) {
                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                            }
                            if (!docIds.isEmpty()) {
                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                            }
                            // Sends the version 17 request for this batch. Any exception maps to
                            // code 6 with "An internal error occurred.".
                            response = service.zzl(17, packageName, productType, bundle, extraParams);
                        } catch (Exception e) {
                            zzb.zzk("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                            debugMessage = "An internal error occurred.";
                            break failure;
                        }
                        // A null bundle ends the query with code 4.
                        if (response == null) {
                            zzb.zzj("BillingClient", "queryProductDetailsAsync got empty product details response.");
                            responseCode = 4;
                            debugMessage = "Item is unavailable for purchase.";
                            break;
                        }
                        // A details list means this batch succeeded: each JSON entry becomes a
                        // ProductDetails and the loop moves to the next batch. One entry that
                        // fails to parse ends the query with code 6.
                        if (response.containsKey("DETAILS_LIST")) {
                            ArrayList<String> detailsList = response.getStringArrayList("DETAILS_LIST");
                            if (detailsList != null) {
                                for (int i = 0; i < detailsList.size(); i++) {
                                    ProductDetails productDetails;
                                    try {
                                        productDetails = new ProductDetails(detailsList.get(i));
                                    } catch (vp.JSONException e) {
                                        zzb.zzk("BillingClient", "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                                        debugMessage = "Error trying to decode SkuDetails.";
                                        break failure;
                                    }
                                    zzb.zzi("BillingClient", "Got product details: ".concat(productDetails.toString()));
                                    productDetailsList.add(productDetails);
                                }
                                start = next;
                                continue;
                            }
                            // The key is present but its value is null, so the query ends with
                            // code 4.
                            zzb.zzj("BillingClient", "queryProductDetailsAsync got null response list");
                            responseCode = 4;
                            debugMessage = "Item is unavailable for purchase.";
                            break;
                        }
                        // Without a details list, the bundle's own code and message are used. A
                        // non-zero code is passed on as it is, while code 0 with no list counts as
                        // an error and becomes 6.
                        responseCode = zzb.zzb(response, "BillingClient");
                        debugMessage = zzb.zzf(response, "BillingClient");
                        if (responseCode != 0) {
                            zzb.zzj("BillingClient", "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + responseCode);
                            break;
                        }
                        zzb.zzj("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                    }
                    responseCode = 6;
                    break;
                }
                // Builds the final result from the code and message; debugMessage stays empty on
                // full success.
                androidx.emoji2.text.u_2 resultBuilder = BillingResult.newBuilder();
                resultBuilder.a = responseCode;
                resultBuilder.b = debugMessage;
                detailsListener.onProductDetails(resultBuilder.c(), productDetailsList);
                return null;
            }
            case 4: {
                BillingSession session = (BillingSession) this.payload;
                androidx.emoji2.text.u_2 consumeParams = (androidx.emoji2.text.u_2) this.extra;
                com.revenuecat.purchases.google.e_2 consumeListener = (com.revenuecat.purchases.google.e_2) this.owner;
                session.getClass();
                // Reads the token before the try so the exception path can still report it.
                String purchaseToken = consumeParams.d();
                try {
                    zzb.zzi("BillingClient", "Consuming purchase with token: " + purchaseToken);
                    int responseCode;
                    String debugMessage = "";
                    // With subscription support, the version 9 call returns a bundle with a code
                    // and a message. Otherwise the version 3 call returns only an int code, and
                    // debugMessage stays empty.
                    if (session.subscriptionsSupported) {
                        zze service = session.service;
                        String packageName = session.context.getPackageName();
                        boolean subscriptionsSupported = session.subscriptionsSupported;
                        String libraryVersion = session.billingLibraryVersion;
                        Bundle params = new Bundle();
                        if (subscriptionsSupported) {
                            params.putString("playBillingLibraryVersion", libraryVersion);
                        }
                        Bundle response = service.zze(9, packageName, purchaseToken, params);
                        responseCode = response.getInt("RESPONSE_CODE");
                        debugMessage = zzb.zzf(response, "BillingClient");
                    } else {
                        responseCode = session.service.zza(3, session.context.getPackageName(), purchaseToken);
                    }
                    androidx.emoji2.text.u_2 resultBuilder = BillingResult.newBuilder();
                    resultBuilder.a = responseCode;
                    resultBuilder.b = debugMessage;
                    BillingResult billingResult = resultBuilder.c();
                    // Both outcomes call the listener with the result and the token; the code
                    // inside the result is what tells them apart.
                    if (responseCode == 0) {
                        zzb.zzi("BillingClient", "Successfully consumed purchase.");
                        consumeListener.a(billingResult, purchaseToken);
                    } else {
                        zzb.zzj("BillingClient", "Error consuming purchase with token. Response code: " + responseCode);
                        consumeListener.a(billingResult, purchaseToken);
                    }
                } catch (Exception e) {
                    zzb.zzk("BillingClient", "Error consuming purchase!", e);
                    // Any exception in the try, including one thrown by the listener, is reported
                    // as SERVICE_DISCONNECTED with the same token.
                    consumeListener.a(BillingResponse.SERVICE_DISCONNECTED, purchaseToken);
                }
                return null;
            }
            case 5: {
                BillingSession session = (BillingSession) this.payload;
                androidx.emoji2.text.u_2 acknowledgeParams = (androidx.emoji2.text.u_2) this.extra;
                com.revenuecat.purchases.google.d_2 acknowledgeListener = (com.revenuecat.purchases.google.d_2) this.owner;
                session.getClass();
                Bundle response;
                try {
                    zze service = session.service;
                    String packageName = session.context.getPackageName();
                    String purchaseToken = acknowledgeParams.d();
                    String libraryVersion = session.billingLibraryVersion;
                    Bundle params = new Bundle();
                    params.putString("playBillingLibraryVersion", libraryVersion);
                    // Acknowledge always uses version 9 with the library version in params,
                    // whether or not subscriptions are supported.
                    response = service.zzd(9, packageName, purchaseToken, params);
                } catch (Exception e) {
                    zzb.zzk("BillingClient", "Error acknowledge purchase!", e);
                    // Returns early so the code below only runs with a response bundle.
                    acknowledgeListener.c(BillingResponse.SERVICE_DISCONNECTED);
                    return null;
                }
                // The code and message from the response bundle are passed on unchanged, including
                // non-zero codes.
                int responseCode = zzb.zzb(response, "BillingClient");
                String debugMessage = zzb.zzf(response, "BillingClient");
                androidx.emoji2.text.u_2 resultBuilder = BillingResult.newBuilder();
                resultBuilder.a = responseCode;
                resultBuilder.b = debugMessage;
                acknowledgeListener.c(resultBuilder.c());
                return null;
            }
            case 6: {
                ServiceHolder serviceHolder = (ServiceHolder) this.owner;
                // Runs the start-up, initialisation and worker-thread checks first, so any of
                // those that fail throw their own exception. Otherwise this mode always ends in
                // IllegalStateException.
                serviceHolder.service.ensureStarted();
                ServiceChannel serviceChannel = serviceHolder.service.serviceChannel;
                MeasurementService.ensureInitialized(serviceChannel);
                serviceChannel.checkOnWorkerThread();
                ((ChannelInfo) serviceChannel.host).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            }
            default: {
                ServiceHolder serviceHolder = (ServiceHolder) this.owner;
                serviceHolder.service.ensureStarted();
                MeasurementService measurementService = serviceHolder.service;
                AppRecord appRecord = (AppRecord) this.payload;
                BaseBundle bundle = (Bundle) this.extra;
                // Requires the worker thread, and this is checked before any store access.
                measurementService.zzl().checkOnWorkerThread();
                List result;
                // The trigger-URI work runs only when zzsg.zzb() is true, the TRIGGER_URIS flag is
                // on for this app, and appId is non-null. Otherwise an empty list is returned.
                if (zzsg.zzb() && measurementService.getConfig().isFlagEnabled(appRecord.appId, ExploreService.TRIGGER_URIS)) {
                    String appId = appRecord.appId;
                    if (appId != null) {
                        if (bundle != null) {
                            // uriSources and uriTimestamps are parallel arrays. A null sources
                            // array skips pruning with no message, while missing or mismatched
                            // timestamps report an error and skip it.
                            int[] uriSources = bundle.getIntArray("uriSources");
                            long[] uriTimestamps = bundle.getLongArray("uriTimestamps");
                            if (uriSources != null) {
                                if (uriTimestamps == null || uriTimestamps.length != uriSources.length) {
                                    measurementService.zzj().error.log("Uri sources and timestamps do not match");
                                } else {
                                    // Each pair deletes this app's rows for that source at or
                                    // before that timestamp. For example, sources [1,2] with
                                    // timestamps [100,200] remove source 1 rows up to 100 and
                                    // source 2 rows up to 200.
                                    for (int i = 0; i < uriSources.length; i++) {
                                        TriggerStore triggerStore = measurementService.triggerStore;
                                        MeasurementService.ensureInitialized(triggerStore);
                                        int source = uriSources[i];
                                        long timestamp = uriTimestamps[i];
                                        Checks.checkNotEmpty(appId);
                                        triggerStore.checkOnWorkerThread();
                                        triggerStore.ensureActive();
                                        // A failed delete is reported, and the loop goes on with
                                        // the next pair.
                                        try {
                                            SQLiteDatabase database = triggerStore.getDatabase();
                                            String[] whereArgs = {appId, String.valueOf(source), String.valueOf(timestamp)};
                                            int deleted;
                                            if (database instanceof SQLiteDatabase) {
                                                deleted = SQLiteInstrumentation.delete(database, "trigger_uris", "app_id=? and source=? and timestamp_millis<=?", whereArgs);
                                            } else {
                                                deleted = database.delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", whereArgs);
                                            }
                                            triggerStore.zzj().verbose.log("Pruned " + deleted + " trigger URIs. appId, source, timestamp", appId, Integer.valueOf(source), Long.valueOf(timestamp));
                                        } catch (SQLiteException e) {
                                            LoggerHost logger = triggerStore.zzj();
                                            QuizFeedbackAdapter loggedAppId = LoggerHost.adapterFor(appId);
                                            logger.error.log("Error pruning trigger URIs. appId", loggedAppId, e);
                                        }
                                    }
                                }
                            }
                        }
                        // Reading happens whether or not pruning ran, so the result shows the rows
                        // left after any pruning.
                        TriggerStore triggerStore = measurementService.triggerStore;
                        MeasurementService.ensureInitialized(triggerStore);
                        Checks.checkNotEmpty(appId);
                        triggerStore.checkOnWorkerThread();
                        triggerStore.ensureActive();
                        ArrayList triggerUris = new ArrayList();
                        result = triggerUris;
                        Cursor cursor = null;
                        try {
                            SQLiteDatabase database = triggerStore.getDatabase();
                            String[] columns = {"trigger_uri", "timestamp_millis", "source"};
                            String[] selectionArgs = {appId};
                            if (database instanceof SQLiteDatabase) {
                                // Selects only this app's rows, ordered by rowid.
                                cursor = SQLiteInstrumentation.query(database, "trigger_uris", columns, "app_id=?", selectionArgs, null, null, "rowid", null);
                            } else {
                                cursor = database.query("trigger_uris", columns, "app_id=?", selectionArgs, null, null, "rowid", null);
                            }
                            if (cursor.moveToFirst()) {
                                do {
                                    String uri = cursor.getString(0);
                                    // A null URI column becomes an empty string, so every
                                    // TriggerUri gets a non-null uri.
                                    if (uri == null) {
                                        uri = "";
                                    }
                                    long timestamp = cursor.getLong(1);
                                    int source = cursor.getInt(2);
                                    triggerUris.add(new TriggerUri(uri, timestamp, source));
                                } while (cursor.moveToNext());
                            }
                        } catch (SQLiteException e) {
                            triggerStore.zzj().error.log("Error querying trigger uris. appId", LoggerHost.adapterFor(appId), e);
                            // On a query error, the partly filled list is dropped and an empty
                            // list is returned.
                            result = Collections.emptyList();
                        } finally {
                            // The cursor is closed on every path, including after an error.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return result;
                    }
                }
                // Reached when a feature check fails or appId is null.
                result = new ArrayList();
                return result;
            }
        }
    }

    /**
     * Builds a task for billing modes 0 to 5: payload holds the session, extra the call argument,
     * and owner the listener or, for mode 0, a second string.
     */
    public BillingTask(BillingSession billingSession, Object extra, Object owner, int mode) {
        this.mode = mode;
        this.payload = billingSession;
        this.extra = extra;
        this.owner = owner;
    }
}
