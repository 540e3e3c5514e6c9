package y8;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import java.util.Collections;

/**
 * The donation (Play Billing) use case shared by the donation screen and the app-wide view model;
 * the application component builds one with the application context.
 */
public final class DonationUseCase {
    public final Context context;
    public final BillingClient billingClient;

    public DonationUseCase(Context context) {
        this.context = context;
        this.billingClient = BillingClient.newBuilder(context).setListener((result, purchases) -> { }).enablePendingPurchases().build();
    }

    /** Starts the purchase of the ad-free option. */
    public final void launchBillingFlow(Activity activity) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.emptyList()).build());
    }
}
