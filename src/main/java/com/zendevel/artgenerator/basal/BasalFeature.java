package com.zendevel.artgenerator.basal;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentActivity;

import com.zendevel.artgenerator.ui.art.ImageCreatingFeature;

import platform.CoroutineLauncher;

import binding.FeatureBinding;

import app.attrs.ViewIds;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import eventbus.ApiService;
import eventbus.CropSaveCallback;
import eventbus.FindState;
import eventbus.SubscriberBus;
import eventbus.SubscriberMethodFinder;
import eventbus.Subscription;

import runtime.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

/**
 * Base activity that builds its view binding, lays content under a transparent status bar and pads
 * content below it, then runs subclass hooks in a fixed order.
 */
public abstract class BasalFeature<T extends FeatureBinding> extends FragmentActivity {
    public static final int NONE;

    public Context context;
    public FeatureBinding binding;
    public final String simpleName = getClass().getSimpleName();

    static {
        NONE = 0;
    }

    public final Context getContext() {
        Context context = this.context;
        if (context == null) {
            // The context is set only in onCreate; reading it before then throws.
            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
            throw null;
        }
        return context;
    }

    public final FeatureBinding getBinding() {
        FeatureBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public abstract FeatureBinding createBinding();

    public abstract void setupViews();

    public void init() {
    }

    public void onViewReady() {
    }

    // Registers this activity's @Subscribe methods on the event bus unless it is already registered.
    public final void register() {
        SubscriberBus bus;
        SubscriberBus bus1 = bus = SubscriberBus.getDefault();
        boolean containsKey;
        synchronized (bus) {
            // The membership check holds the bus lock, so it sees a consistent subscriber map.
            // Calling register twice subscribes only once.
            containsKey = bus1.typedSubscribers.containsKey(this);
        }
        if (!containsKey) {
            SubscriberBus bus3 = SubscriberBus.getDefault();
            if (CoroutineLauncher.isAvailable()) {
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    AndroidComponentsImpl components = AndroidComponentsImpl.INSTANCE;
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(
                            "It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
                }
            }
            Class c = getClass();
            bus3.finder.getClass();
            // Subscriber methods are cached per concrete class, so the reflection scan runs once
            // per class. Classes with no annotated methods are never cached because the scan
            // throws first.
            ConcurrentHashMap map = SubscriberMethodFinder.METHOD_CACHE;
            List list = (List) map.get(c);
            if (list == null) {
                FindState[] pool;
                pool = SubscriberMethodFinder.FIND_STATE_POOL;
                FindState state;
                l1:
                {
                    // Up to four FindState objects are reused. One is taken out of the pool under
                    // its lock, and a new one is made if all slots are empty.
                    synchronized (pool) {
                        for (int i = 0; i < 4; i++) {
                            FindState[] pool1 = SubscriberMethodFinder.FIND_STATE_POOL;
                            state = pool1[i];
                            if (state != null) {
                                pool1[i] = null;
                                break l1;
                            }
                        }
                    }
                    state = new FindState();
                }
                state.clazz = c;
                state.skipSuperClasses = false;
                while (true) {
                    Class currentClass = state.clazz;
                    if (currentClass == null) {
                        break;
                    }
                    Method[] declaredMethods;
                    try {
                        declaredMethods = currentClass.getDeclaredMethods();
                    } catch (Throwable e) {
                        try {
                            // getMethods already includes inherited public methods, so the
                            // superclass walk is skipped after this fallback.
                            declaredMethods = state.clazz.getMethods();
                        } catch (LinkageError e1) {
                            String s = viewModel.Strings.buildMessage(
                                    "Could not inspect methods of " + state.clazz.getName(),
                                    ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                            throw new CropSaveCallback(s, e1);
                        }
                        state.skipSuperClasses = true;
                    }
                    int length = declaredMethods.length;
                    for (int i = 0; i < length; i++) {
                        Method method = declaredMethods[i];
                        int modifiers = method.getModifiers();
                        // Keeps methods that are public and not static, abstract, bridge or
                        // synthetic (the bits in 0x1448).
                        if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
                            Class[] parameterTypes = method.getParameterTypes();
                            if (parameterTypes.length == 1) {
                                ApiService annotation = method.getAnnotation(ApiService.class);
                                if (annotation != null) {
                                    Class c2 = parameterTypes[0];
                                    HashMap eventTypeMap = state.anyMethodByEventType;
                                    Object o = eventTypeMap.put(c2, method);
                                    if (o != null) {
                                        if (o instanceof Method) {
                                            // On the second method for an event type, the first
                                            // one is re-checked and the map entry becomes the
                                            // FindState as a marker. Later methods for that type
                                            // then skip this branch.
                                            if (!state.checkAdd((Method) o, c2)) {
                                                throw new IllegalStateException();
                                            }
                                            eventTypeMap.put(c2, state);
                                        }
                                        // A further method for an event type that is already seen
                                        // is kept only if checkAdd accepts it.
                                        if (!state.checkAdd(method, c2)) {
                                            continue;
                                        }
                                    }
                                    ThreadMode mode = annotation.threadMode();
                                    Subscription subscription;
                                    state.subscriberMethods.add(subscription = new Subscription(method, c2, mode,
                                            annotation.priority(), annotation.sticky()));
                                }
                            }
                        }
                    }
                    if (state.skipSuperClasses) {
                        state.clazz = null;
                        continue;
                    }
                    String name = (state.clazz = state.clazz.getSuperclass())
                            .getName();
                    // The walk stops at the first platform or library superclass. It never reaches
                    // Object, so getSuperclass does not return null here.
                    if (!name.startsWith("java.") && !name.startsWith("javax.") &&
                            !name.startsWith("android.") && !name.startsWith("androidx.")) {
                        continue;
                    }
                    state.clazz = null;
                }
                // The results are copied out before the state is cleared and returned to the pool,
                // so a pooled state never holds stale data.
                ArrayList list1 = new ArrayList(state.subscriberMethods);
                list = list1;
                state.subscriberMethods.clear();
                state.anyMethodByEventType.clear();
                state.subscriberClassByMethodKey.clear();
                StringBuilder methodKeyBuilder = state.methodKeyBuilder;
                int i = 0;
                methodKeyBuilder.setLength(0);
                state.clazz = null;
                state.skipSuperClasses = false;
                synchronized (SubscriberMethodFinder.FIND_STATE_POOL) {
                    for (; i < 4; i++) {
                        FindState[] pool1 = SubscriberMethodFinder.FIND_STATE_POOL;
                        if (pool1[i] == null) {
                            pool1[i] = state;
                            break;
                        }
                    }
                }
                if (list1.isEmpty()) {
                    throw new CropSaveCallback(
                            "Subscriber " + c + " and its super classes have no public methods with the @Subscribe annotation");
                }
                map.put(c, list);
            }
            synchronized (bus3) {
                for (Subscription subscription : (List<Subscription>) list) {
                    bus3.subscribe(this, subscription);
                }
            }
        }
    }

    /**
     * ImageCreatingFeature draws under the status bar without padding.
     */
    public boolean needsStatusBarPadding() {
        return !(this instanceof ImageCreatingFeature);
    }

    // Pushes each content child below the status bar.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needsStatusBarPadding()) {
            ViewGroup group = (ViewGroup) findViewById(android.R.id.content);
            Intrinsics.checkNotNull(group);
            for (Iterator iterator = ViewGroupKt.getChildren(group).iterator(); iterator.hasNext(); ) {
                View view = (View) iterator.next();
                Intrinsics.checkNotNullParameter(view, "view");
                int paddingLeft = view.getPaddingLeft();
                Resources system = Resources.getSystem();
                int identifier = system.getIdentifier("status_bar_height", "dimen", "android");
                // The top padding is replaced, not added to, with the status bar height. It is 0
                // when the system dimension is not found. Other sides keep their padding.
                view.setPadding(paddingLeft, identifier == 0 ? 0 : system.getDimensionPixelSize(identifier),
                        view.getPaddingRight(), view.getPaddingBottom());
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        // createBinding must not return null, or getBinding throws on the next line.
        binding = createBinding();
        setContentView(getBinding().getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(0);
            // 1280 combines the layout-stable and layout-fullscreen flags, so content lays out
            // under the transparent status bar. That is why onAttachedToWindow pads the children.
            window.getDecorView().setSystemUiVisibility(1280);
        }

        // The hooks run after the content view is set, in this order: setupViews, init,
        // onViewReady.
        setupViews();
        init();
        onViewReady();

        // The back button is optional; layouts without back_iv are skipped.
        View view = findViewById(ViewIds.back_iv);
        if (view != null) {
            view.setOnClickListener(new listener.BackClickListener(this, 5));
        }
    }

    @Override
    public void onDestroy() {
        // Release runs before super.onDestroy, while the activity is still intact.
        cleanup.ActivityReleaser.release(this);
        super.onDestroy();
    }
}
