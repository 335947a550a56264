/*
 * Adapts mediation adapters to an ad loading pipeline in one of two modes fixed at construction.
 * loadAd builds an AdLoaderComponent from the factory's root and parent plus the request, response
 * and adapter name. It registers an AdapterTask for the adapter on the component's load future,
 * connects the component's outputs to the adapter's listener, and returns the built result.
 * loadAdAsync starts the adapter's own load. Mode 0 picks a special or a standard load by format
 * code. Other modes first initialize an uninitialized adapter and park the request as a
 * PendingLoad on the listener.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.concurrent.Executor;

public final class AdLoaderTask
    implements AdapterLoader {
  /**
   * Mode 0 selects the first branch of loadAd and loadAdAsync; any other value selects the second.
   */
  public final int mode;
  public final Context context;
  public final Executor executor;
  /**
   * Supplies the root and parent for every AdLoaderComponent that loadAd builds.
   */
  public final AdComponent adLoaderFactory;

  public AdLoaderTask(Context context, Executor executor, AdComponent adLoaderFactory, int mode) {
    this.mode = mode;
    this.context = context;
    this.executor = executor;
    this.adLoaderFactory = adLoaderFactory;
  }

  /**
   * Loads through the delegate of an adapter that is already initialized, using the request held
   * in params.adContext and the response's adapter config as a string. Exceptions raised here,
   * such as a null adapter or a failed cast, are logged with the adapter name rather than
   * propagated.
   */
  public static final void loadAdWithAdapter(AdRequestParams params, AdResponseInfo response, AdapterWrapper wrapper) {
    try {
      MediationAdapter adapter = (MediationAdapter) wrapper.adapter;
      zzl adRequest = ((AdRequestConfig) params.adContext.value).adRequest;
      String adapterConfig = response.adapterConfig.toString();
      // getClass() makes a null adapter fail here with NullPointerException before the delegate is
      // touched.
      adapter.getClass();
      try {
        adapter.delegate.loadAd(adRequest, adapterConfig);
      } catch (Throwable e) {
        // Errors from the delegate, not only exceptions, are rewrapped as AdapterException.
        throw new AdapterException(e);
      }
    } catch (Exception e) {
      AdLog.log("Fail to load ad from adapter ".concat(String.valueOf(wrapper.adapterName)), e);
    }
  }

  @Override
  public final Object loadAd(AdRequestParams params, AdResponseInfo response, AdapterWrapper wrapper) {
    switch (this.mode) {
      case 0: {
        AdLoadParams loadParams = new AdLoadParams(params, response, wrapper.adapterName);
        // Both branches build the component the same way except for the second ComponentRegistry
        // argument, 14 here and 10 below.
        ModuleConfig config = new ModuleConfig(new ComponentRegistry(wrapper, 14), null, 0);
        AdComponent factory = adLoaderFactory;
        AdLoaderComponent component = new AdLoaderComponent(factory.root, factory.parent, loadParams, config);
        // The AdapterTask is registered on the load future to run on executor; the adapter's
        // listener then receives the component's event handler.
        component.loadFuture().addListener(new AdapterTask((MediationAdapter) wrapper.adapter, 0), executor);
        ((HandlerListener) wrapper.listener).setHandler((AdEventHandler) component.handlerProvider.get());
        return component.build();
      }
      default: {
        AdLoadParams loadParams = new AdLoadParams(params, response, wrapper.adapterName);
        ModuleConfig config = new ModuleConfig(new ComponentRegistry(wrapper, 10), null, 0);
        AdComponent factory = adLoaderFactory;
        AdLoaderComponent component = new AdLoaderComponent(factory.root, factory.parent, loadParams, config);
        component.loadFuture().addListener(new AdapterTask((MediationAdapter) wrapper.adapter, 0), executor);

        // The four sources are fetched from the component's providers and handed to the listener
        // as one AdEventBundle.
        AdEventSource eventSource = (AdEventSource) component.eventProvider.get();
        AdViewState viewState = component.viewState();
        AdClickSource clickSource = (AdClickSource) component.clickProvider.get();
        AdMetadataSource metadataSource = (AdMetadataSource) component.metadataProvider.get();
        AdapterCallback callback = (AdapterCallback) wrapper.listener;
        AdEventBundle events = new AdEventBundle(clickSource, viewState, eventSource, metadataSource);
        // Writes under the callback's own monitor, the same lock that guards pendingLoad in
        // loadAdAsync.
        synchronized (callback) {
          callback.events = events;
        }
        return component.build();
      }
    }
  }

  @Override
  public final void loadAdAsync(AdRequestParams params, AdResponseInfo response, AdapterWrapper wrapper)
      throws AdapterException {
    switch (this.mode) {
      case 0: {
        // Reading the config and the format code is guarded separately, so a bad adContext is
        // logged and the method returns before any adapter is touched.
        AdRequestConfig config;
        int formatCode;
        try {
          config = (AdRequestConfig) params.adContext.value;
          formatCode = config.format.code;
        } catch (Exception e) {
          AdLog.log("Fail to load ad from adapter ".concat(String.valueOf(wrapper.adapterName)), e);
          return;
        }
        AdapterListener listener = wrapper.listener;
        Object adapter = wrapper.adapter;
        Context context = this.context;
        zzl adRequest = config.adRequest;
        try {
          // Format code 3 takes loadSpecialAd; every other code takes loadStandardAd, with the
          // same context handle, request, config string and listener.
          if (formatCode == 3) {
            MediationAdapter mediationAdapter = (MediationAdapter) adapter;
            String adapterConfig = response.adapterConfig.toString();
            LoadListener loadListener = (LoadListener) listener;
            mediationAdapter.getClass();
            try {
              mediationAdapter.delegate.loadSpecialAd(new ContextHandle(context), adRequest, adapterConfig, loadListener);
            } catch (Throwable e) {
              throw new AdapterException(e);
            }
          } else {
            MediationAdapter mediationAdapter = (MediationAdapter) adapter;
            String adapterConfig = response.adapterConfig.toString();
            LoadListener loadListener = (LoadListener) listener;
            mediationAdapter.getClass();
            try {
              mediationAdapter.delegate.loadStandardAd(new ContextHandle(context), adRequest, adapterConfig, loadListener);
            } catch (Throwable e) {
              throw new AdapterException(e);
            }
          }
          return;
        } catch (Exception e) {
          AdLog.log("Fail to load ad from adapter ".concat(String.valueOf(wrapper.adapterName)), e);
          return;
        }
      }
      default: {
        // An uninitialized adapter is initialized first and the request is parked; an initialized
        // one loads at once through loadAdWithAdapter.
        if (!((MediationAdapter) wrapper.adapter).isInitialized()) {
          // Records this task and all three arguments on the listener object.
          PendingLoad loader = new PendingLoad();
          loader.owner = this;
          loader.params = params;
          loader.response = response;
          loader.wrapper = wrapper;
          AdapterCallback callback = (AdapterCallback) wrapper.listener;
          // Set before initialize is called, so the pending load is already in place if the
          // listener is notified during that call.
          synchronized (callback) {
            callback.pendingLoad = loader;
          }

          Context context = this.context;
          MediationAdapter mediationAdapter = (MediationAdapter) wrapper.adapter;
          AdRequestConfig config = (AdRequestConfig) params.adContext.value;
          // wrapper.listener serves as the AdapterCallback and the InitListener here, and as the
          // LoadListener in mode 0, so one object receives all of them.
          InitListener initListener = (InitListener) wrapper.listener;
          String adapterConfig = response.adapterConfig.toString();
          zzl adRequest = config.adRequest;
          mediationAdapter.getClass();
          try {
            mediationAdapter.delegate.initialize(new ContextHandle(context), adRequest, initListener, adapterConfig);
          } catch (Throwable e) {
            // Unlike mode 0, a failure to initialize is rethrown to the caller as AdapterException
            // rather than logged.
            throw new AdapterException(e);
          }
        } else {
          loadAdWithAdapter(params, response, wrapper);
        }
        return;
      }
    }
  }
}
