/*
 * Coroutine body that starts the mobile ads SDK for an Activity through the shared
 * MobileAdsSettingManager singleton. invoke builds a fresh instance with create, runs
 * invokeSuspend at once and returns Unit whatever happens. invokeSuspend checks the manager's
 * initializing and initialized flags under its lock, so only the first caller does the setup. The
 * setup then runs under settingLock: it connects the service, registers listeners and the request
 * configuration, and runs initialize on an executor or on the calling thread.
 */
package app.ads2;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.gh_2;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.wn;

import adconfig.AdRequestConfig;

import adinit.InitCompleteListener;

import adsclient.ClientFlags;
import adsclient.InitializeRunnable;
import adsclient.MobileAdsSettingManager;
import adsclient.RequestConfigurationParcel;
import adsclient.SettingInitListener;

import adutil.AdExecutors;
import adutil.AdLog;

import kotlin.Unit;

import coroutines.context.Continuation;

import functions.Function2;

import kotlin.ResultKt;

import app.coroutines.LambdaImpl;

import scope.CoroutineScope;

public final class MobileAdsInitializer extends LambdaImpl implements Function2 {
    public final Activity activity;

    public MobileAdsInitializer(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj,  Continuation continuation) {
        return new MobileAdsInitializer(this.activity, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MobileAdsInitializer task = (MobileAdsInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Activity activity = this.activity;
        InitCompleteListener listener = new InitCompleteListener();
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        // A call made while setup is in progress only adds its listener to be told later; once
        // setup is done, a call just asks for the current status and registers no listener.
        synchronized (manager.lock) {
            if (manager.initializing) {
                manager.listeners.add(listener);
                return Unit.INSTANCE;
            }
            if (manager.initialized) {
                manager.currentStatus();
                return Unit.INSTANCE;
            }
            // Set before the lock is released so that a concurrent caller takes the queueing
            // branch instead of starting a second setup.
            manager.initializing = true;
            manager.listeners.add(listener);
        }
        if (activity == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (manager.settingLock) {
            // A RemoteException from any of these service calls is logged, and setup still goes on
            // to the initialize step below.
            try {
                manager.connect(activity);
                manager.service.setInitializationListener(new SettingInitListener(manager));
                manager.service.setAdapterCreator(new wn());
                AdRequestConfig config = manager.requestConfiguration;
                if (config.primaryTag != -1 || config.secondaryTag != -1) {
                    try {
                        manager.service.setRequestConfiguration(new RequestConfigurationParcel(config));
                    } catch (RemoteException e) {
                        AdLog.error("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                AdLog.warn("MobileAdsSettingManager initialization failed", e);
            }
            gh_2.a(activity);
            // Both branches that leave the calling thread also need the gh_2.Ka client flag to be
            // true; with that flag off, initialization runs inline.
            if ((Boolean) ii.a.l() && (Boolean) ClientFlags.instance.store.get(gh_2.Ka)) {
                AdLog.info("Initializing on bg thread");
                AdExecutors.primary.execute(new InitializeRunnable(manager, activity, 0));
            } else if ((Boolean) ii.b.l() && (Boolean) ClientFlags.instance.store.get(gh_2.Ka)) {
                AdExecutors.secondary.execute(new InitializeRunnable(manager, activity, 1));
            } else {
                AdLog.info("Initializing on calling thread");
                manager.initialize(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
