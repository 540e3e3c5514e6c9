/*
 * Sells one in-app product through Play Billing and reports its state through four LiveData
 * objects held as fields. connect must run first: it stores the LiveData, opens the connection
 * and, once setup succeeds, posts the product's details and grants every purchase already in the
 * PURCHASED state. launchBillingFlow reads those details back to open the purchase sheet. The
 * client then reports the outcome to onPurchasesUpdated, which grants bought items and reports
 * pending or failed ones as a pair of a string resource and a response code. grant is the only
 * place that acknowledges a purchase and turns premium on.
 */
package y8;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import ru.ixsalix.pdd.bileti.R;

/**
 * The donation (Play Billing) use case shared by the donation screen and the app-wide view model;
 * the application component builds one with the application context. It is the client's purchase
 * listener and publishes to the LiveData that the app view model hands it.
 */
public final class DonationUseCase implements PurchasesUpdatedListener {
    /** The in-app product that turns the ads off. */
    public static final String PRODUCT_ID = "YOUR_PRODUCT_ID";

    public final Context context;
    public final BillingClient billingClient;
    /**
     * These four stay null until connect sets them, and launchBillingFlow and onPurchasesUpdated
     * use them without a null check, so connect has to run before either.
     */
    public MutableLiveData productDetails;
    public MutableLiveData isPremium;
    public MutableLiveData purchaseResult;
    public MutableLiveData pendingPurchase;

    public DonationUseCase(Context context) {
        this.context = context;
        // The client is built with this object as its listener, so purchase results reach
        // onPurchasesUpdated; pending purchases are enabled and come in with a state other than
        // PURCHASED.
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    /** Takes the view model's LiveData, connects, then queries the product and the purchases already made. */
    public final void connect(MutableLiveData productDetails, MutableLiveData isPremium, MutableLiveData purchaseResult, MutableLiveData pendingPurchase) {
        this.productDetails = productDetails;
        this.isPremium = isPremium;
        this.purchaseResult = purchaseResult;
        this.pendingPurchase = pendingPurchase;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // If setup fails, nothing is queried, productDetails keeps no value, and
                // launchBillingFlow later returns without doing anything.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build();
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                        (detailsResult, details) -> { if (!details.isEmpty()) DonationUseCase.this.productDetails.postValue(details.get(0)); });
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                        (purchasesResult, purchases) -> { for (Purchase purchase : purchases) if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) grant(purchase); });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Starts the purchase of the ad-free option; without its product details there is nothing to buy. */
    public final void launchBillingFlow(Activity activity) {
        Object details = productDetails.getValue();
        // The instanceof test is also false for null, which covers the case where the details
        // never arrived.
        if (!(details instanceof ProductDetails)) return;
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails((ProductDetails) details).build();
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A failed response or a null list is reported through pendingPurchase with purchase_error
        // and the response code, for example when the user cancels.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            pendingPurchase.postValue(new Pair<>(R.string.purchase_error, result.getResponseCode()));
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                grant(purchase);
                purchaseResult.postValue(R.string.purchase_done);
            } else {
                // Here the response code is always OK, so the pair's second value adds nothing for
                // a pending purchase.
                pendingPurchase.postValue(new Pair<>(R.string.purchase_pending, result.getResponseCode()));
            }
        }
    }

    /** A bought option: acknowledged once, and the ads are off for good. */
    private void grant(Purchase purchase) {
        // Acknowledgement is sent only once per purchase; after that, later grants only repeat the
        // preference write and the LiveData post.
        if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), ackResult -> { });
        }
        // The flag is written with apply(), so the write is asynchronous, and writing true again
        // has no further effect.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_ad_free_enabled", true).apply();
        // postValue lets billing callbacks publish from any thread.
        isPremium.postValue(true);
    }
}
