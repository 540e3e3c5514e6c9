/*
 * Shows the About screen: the app version, plus buttons that share a message, open the web site,
 * start an e-mail or open the store page, each logging an analytics call. Hilt wiring lives here
 * too: attaching wraps the context, lazily builds the fragment component and takes the
 * AnalyticsTracker from it once. onCreateView builds the view and stores the binding that
 * onViewCreated fills in and onDestroyView clears. onClick depends on onAttach having run, since
 * it throws when the tracker was never injected.
 */
package ru.ixsalix.pdd.bileti.fragments;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.material.button.MaterialButton;
import ru.ixsalix.pdd.bileti.databinding.FragmentAboutBinding;
import com.google.android.material.textview.MaterialTextView;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBindings;

import app.di.FragmentCImpl;

import ru.ixsalix.pdd.bileti.R;

import navigation.NavigationHelper;

public final class InfoFragment extends Fragment implements View.OnClickListener, GeneratedComponentManager<Object> {
    /**
     * Hilt's wrapper around the base context. ensureContextWrapper builds it once, and getContext
     * then returns it.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Read from Hilt's flag when the wrapper is built; it decides whether getContext may return
     * null while detached.
     */
    public boolean disableGetContextFix;
    /**
     * Built lazily by generatedComponent. volatile plus lock give double-checked creation, so one
     * manager exists per fragment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards injection so it happens at most once, even when both onAttach overloads run for one
     * attach.
     */
    public boolean analyticsInjected = false;

    public FragmentAboutBinding binding;

    /**
     * Null until injected in onAttach; every onClick branch throws if it is still null.
     */
    public AnalyticsTracker analyticsProvider;

    /**
     * Builds the wrapper only on the first call; later calls keep the first wrapper and the flag
     * read with it.
     */
    private void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final Context getContext() {
        // Returns null only when the fragment is not attached and the getContext() fix is on.
        // Otherwise it always returns the Hilt context wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so Hilt can build view models requested from this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.fragmentContextWrapper;
        // If a wrapper already exists, it must belong to the activity being attached; attaching
        // the same instance to a different activity throws IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.analyticsInjected) {
            this.analyticsInjected = true;
            // The component is cast to FragmentCImpl to reach the application-level provider of
            // the tracker.
            this.analyticsProvider = ((FragmentCImpl) generatedComponent()).appComponent.analyticsTracker.get();
        }
    }

    /**
     * Dispatches on the clicked view's id: each of the four buttons performs its action and then
     * logs, and any other id is ignored. The share button logs trackScreen("info"); the others
     * call trackEvent with their own names, e.g. the rate button logs "rate_app_info".
     */
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        int id = v.getId();
        if (id == R.id.btnShare) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String string = getString(R.string.share_message_about);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            NavigationHelper.shareText(context, string, "pdd_about_share", "about");
            AnalyticsTracker analytics = this.analyticsProvider;
            if (analytics != null) {
                analytics.trackScreen("info");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsProvider");
                throw null;
            }
        } else if (id == R.id.btnWebSite) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String installBrowserMessage = getString(R.string.install_browser_message);
            Intrinsics.checkNotNullExpressionValue(installBrowserMessage, "getString(...)");
            String cantOpenLink = getString(R.string.cant_open_link);
            Intrinsics.checkNotNullExpressionValue(cantOpenLink, "getString(...)");
            NavigationHelper.openLink(context, "http://pdd-app.example?utm_source=pdd_app&utm_medium=info", installBrowserMessage, cantOpenLink);
            AnalyticsTracker analytics = this.analyticsProvider;
            if (analytics != null) {
                analytics.trackEvent("web_site");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsProvider");
                throw null;
            }
        } else if (id == R.id.btnEmail) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String[] addresses = {"dev@pdd-app.example"};
            // SENDTO with a bare mailto: URI limits the choice to apps that handle mailto links;
            // the address goes in EXTRA_EMAIL as an array.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra("android.intent.extra.EMAIL", addresses);
            // resolveActivity returns null when no app can take the intent. Nothing is started
            // then, so startActivity never throws ActivityNotFoundException here; the e_mail event
            // below is logged either way.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
            AnalyticsTracker analytics = this.analyticsProvider;
            if (analytics != null) {
                analytics.trackEvent("e_mail");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsProvider");
                throw null;
            }
        } else if (id == R.id.btnRate) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String installBrowserMessage = getString(R.string.install_browser_message);
            Intrinsics.checkNotNullExpressionValue(installBrowserMessage, "getString(...)");
            String cantOpenLink = getString(R.string.cant_open_link);
            Intrinsics.checkNotNullExpressionValue(cantOpenLink, "getString(...)");
            NavigationHelper.openLink(context, "https://play.google.com/store/apps/details?id=ru.ixsalix.pdd.bileti&referrer=utm_source%3Dappshare", installBrowserMessage, cantOpenLink);
            AnalyticsTracker analytics = this.analyticsProvider;
            if (analytics != null) {
                analytics.trackEvent("rate_app_info");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsProvider");
                throw null;
            }
        }
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        // missingId moves to each view's id just before that view is looked up, so when the nested
        // checks stop, the exception names the first absent child. For example, if btnShare is
        // missing, it still holds R.id.btnShare.
        int missingId = R.id.btnEmail;
        MaterialButton btnEmail = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnEmail);
        if (btnEmail != null) {
            missingId = R.id.btnRate;
            MaterialButton btnRate = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRate);
            if (btnRate != null) {
                missingId = R.id.btnShare;
                MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnShare);
                if (btnShare != null) {
                    missingId = R.id.btnWebSite;
                    MaterialButton btnWebSite = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnWebSite);
                    if (btnWebSite != null) {
                        missingId = R.id.iconImageView;
                        AppCompatImageView iconImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
                        if (iconImageView != null) {
                            missingId = R.id.title;
                            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                missingId = R.id.versionTextView;
                                MaterialTextView versionTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.versionTextView);
                                if (versionTextView != null) {
                                    // The About screen's binding; the switch below takes its case 4.
                                    FragmentAboutBinding aboutBinding = new FragmentAboutBinding((ScrollView) view, btnEmail, btnRate, btnShare, btnWebSite, iconImageView, title, versionTextView);
                                    this.binding = aboutBinding;
                                    ScrollView root;
                                    switch (4) {
                                        case 4:
                                            root = aboutBinding.getRoot();
                                            break;
                                        default:
                                            root = aboutBinding.getRoot();
                                            break;
                                    }
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The inflater is cloned with a Hilt context wrapper, so views inflated for this fragment get
     * that context instead of the plain one.
     */
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentAboutBinding aboutBinding = this.binding;
        // Throws if called without a live binding, that is, outside the span between onCreateView
        // and onDestroyView.
        Intrinsics.checkNotNull(aboutBinding);
        try {
            // Looks up this app's own package to show its versionName. NameNotFoundException is
            // only printed, which leaves the text as the layout set it.
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            aboutBinding.versionTextView.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This fragment is the single listener for all four buttons; onClick tells them apart by
        // id.
        aboutBinding.btnShare.setOnClickListener(this);
        aboutBinding.btnRate.setOnClickListener(this);
        aboutBinding.btnEmail.setOnClickListener(this);
        aboutBinding.btnWebSite.setOnClickListener(this);
        CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.feature_1), Integer.valueOf(R.string.feature_2), Integer.valueOf(R.string.feature_3), Integer.valueOf(R.string.feature_4), Integer.valueOf(R.string.feature_5), Integer.valueOf(R.string.feature_6), Integer.valueOf(R.string.feature_7), Integer.valueOf(R.string.feature_11), Integer.valueOf(R.string.feature_12), Integer.valueOf(R.string.feature_13), Integer.valueOf(R.string.feature_14), Integer.valueOf(R.string.feature_15), Integer.valueOf(R.string.feature_16), Integer.valueOf(R.string.feature_17), Integer.valueOf(R.string.feature_18)});
    }

    /**
     * Fragment's onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
     * both overloads can run for one attach; analyticsInjected keeps injection to one.
     */
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.analyticsInjected) {
            this.analyticsInjected = true;
            this.analyticsProvider = ((FragmentCImpl) generatedComponent()).appComponent.analyticsTracker.get();
        }
    }

    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy isn't kept alive, since the fragment itself can
        // outlive its view.
        this.binding = null;
    }
}
