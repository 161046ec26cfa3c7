package com.valnelin.iap.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.valnelin.utils.UiCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Talks to Google Play's in-app billing service (API version 3) for in-app products. */
public final class BillingHelper implements ServiceConnection {
    /** Parent context */
    final Context context;

    /**
     * The app's licence key, as the Deobfuscator leaves it. Purchases are taken as the service
     * reports them.
     */
    final String licenseKey;

    /** Connected service, null until bound */
    IInAppBillingService service;

    /** Listener of the running setup */
    private OnSetupFinishedListener setupListener;

    /** Whether the service is bound */
    private boolean bound;

    /** Whether the setup has succeeded */
    boolean setupDone;

    /** Whether the helper was disposed; nothing is delivered afterwards */
    boolean disposed;

    /** The running asynchronous operation, or null */
    private String asyncOperation;

    public BillingHelper(Context context, String licenseKey) {
        // The application context outlives the caller's activity, so holding it does not keep that
        // activity alive.
        this.context = context.getApplicationContext();
        this.licenseKey = licenseKey;
    }

    /**
     * Binds the billing service when the device has it; the listener then hears whether billing
     * is supported. Without the service, code 3 is posted to the listener.
     */
    public void startSetup(OnSetupFinishedListener listener) {
        checkNotDisposed();
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Setting the package limits the bind to the Play Store app.
        intent.setPackage("com.android.vending");
        if (UiCompat.getInstance().hasService(context, intent)) {
            setupListener = listener;
            // bound records whether bindService succeeded, and dispose unbinds only then. The
            // result arrives later in onServiceConnected.
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } else {
            // Posting instead of calling keeps the answer asynchronous, as on the bound path.
            // Handler() needs a looper on the calling thread.
            new Handler().post(new ServiceUnavailableTask(this, listener));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A connection after dispose is ignored, so no listener hears from a disposed helper.
        if (disposed) return;
        service = IInAppBillingService.Stub.asInterface(binder);
        BillingResult result;
        try {
            // 3 is the billing API version; response 0 means in-app products are supported.
            int response = service.isBillingSupported(3, context.getPackageName(), "inapp");
            setupDone = response == 0;
            result = new BillingResult(response, setupDone ? "Setup successful." : "Billing v3 is not supported.");
        } catch (RemoteException e) {
            // -1001 marks a failed remote call rather than an answer from the service.
            result = new BillingResult(-1001, "Remote exception while setting up in-app billing.");
        }
        setupListener.onSetupFinished(result);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Later calls see null here, so purchase then fails with code 3.
        service = null;
    }

    public void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("Billing helper was disposed of.");
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) throw new IllegalStateException("Billing helper is not set up. Can't perform operation: " + operation);
    }

    /** Marks an asynchronous operation as running; only one may run at a time. */
    public void flagStartAsync(String operation) {
        if (asyncOperation != null) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
    }

    /** Ends the running asynchronous operation. */
    void release() {
        // Must run when an operation ends, or every later flagStartAsync throws.
        asyncOperation = null;
    }

    /**
     * Asks the service for the products bought. Product details are not kept: no caller reads
     * them.
     */
    Inventory getInventory(boolean includeDetails, List<String> skus) throws BillingException {
        try {
            Bundle owned = service.getPurchases(3, context.getPackageName(), "inapp", null);
            int response = owned.getInt("RESPONSE_CODE");
            if (response != 0) {
                throw new BillingException(response, "Error refreshing inventory (querying owned items).");
            }
            // includeDetails and skus are not read. A missing list from the service leaves
            // purchasedSkus null.
            return new Inventory(owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST"));
        } catch (RemoteException e) {
            throw new BillingException(-1001, "Remote exception while refreshing inventory.", e);
        }
    }

    /**
     * Opens the store's purchase screen for the product; its answer comes to the activity's
     * onActivityResult with the request code, for {@link #getPurchasedSku}.
     */
    public void purchase(Activity activity, String sku, int requestCode) throws BillingException {
        checkNotDisposed();
        // Checked here because the service can still be unbound or disconnected after setup has
        // started.
        if (service == null) throw new BillingException(3, "Billing service unavailable on device.");
        try {
            Bundle buy = service.getBuyIntent(3, context.getPackageName(), sku, "inapp", "");
            int response = buy.getInt("RESPONSE_CODE");
            if (response != 0) throw new BillingException(response, "Unable to buy item.");
            PendingIntent buyIntent = buy.getParcelable("BUY_INTENT");
            // The three zeros add no intent flags; the store answers through the activity's
            // onActivityResult.
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (RemoteException | IntentSender.SendIntentException e) {
            throw new BillingException(-1004, "Failed to send the purchase request.", e);
        }
    }

    /** The product of a purchase screen's successful answer, or null. */
    public static String getPurchasedSku(int resultCode, Intent data) {
        // A missing RESPONSE_CODE counts as 0, so only the result code and data decide.
        if (resultCode != Activity.RESULT_OK || data == null || data.getIntExtra("RESPONSE_CODE", 0) != 0) return null;
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        try {
            // Malformed purchase JSON or a missing productId gives null instead of throwing.
            return purchaseData == null ? null : new JSONObject(purchaseData).getString("productId");
        } catch (JSONException e) {
            return null;
        }
    }

    public void dispose() {
        setupDone = false;
        if (bound) {
            context.unbindService(this);
            bound = false;
        }
        disposed = true;
        service = null;
    }
}
