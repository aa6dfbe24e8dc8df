/*
 * With a HashMap value, it keeps one AppEventQueue per AppTokenKey, creates queues on demand,
 * merges event batches into them and counts queued events, all under this object's lock. With a
 * ByteBuffer value, it reads unsigned 32-bit numbers and skips bytes. With an ill1E_2 writer, it
 * turns typed protobuf field writes into that writer's calls. With a Messenger, menu delegate,
 * FaceAnalyzer or surface value, it serves as the matching callback.
 */
package app.session.sync;

import NormeLio.AdConfig;
import appevents.AppEventQueue;
import appevents.AppTokenKey;
import NormeLio.ClientHolder;
import appevents.EventBatch;

import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.Eelll_2;
import androidx.appcompat.app.eiE1El1lEi_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.datastore.preferences.protobuf.eEEEle1E_2;
import androidx.datastore.preferences.protobuf.eieEl11_2;
import androidx.datastore.preferences.protobuf.elEEEee_2;
import androidx.datastore.preferences.protobuf.ill1E_2;

import camera.CameraLog;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import defaults.Defaults;

import identity.DeviceIdentifiers;

import vision.FaceAnalyzer;

import sdk.ContextHolder;

import tracking.Logger;

import safety.CrashGuard;

import surfaces.SurfaceUtils;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Holds one value whose kind depends on the constructor; each method casts it to the type it works on. */
public final class SessionRegistry implements MenuPresenter.Callback, async.CompletionCallback, SuccessContinuation {

    /**
     * Each constructor sets this once and nothing here reassigns it. The app-event methods expect
     * the HashMap that the int constructor makes for 13.
     */
    public Object value;

    public SessionRegistry() {
    }

    /**
     * 13 gives an empty HashMap, 17 an empty LinkedHashSet, and any other number stores
     * Defaults.VALUE. For example, new SessionRegistry(5) holds Defaults.VALUE, so the HashMap
     * casts in the app-event methods would throw ClassCastException.
     */
    public SessionRegistry(int n) {
        if (n != 13) {
            if (n != 17) {
                this.value = Defaults.VALUE;
                return;
            }
            this.value = new LinkedHashSet();
            return;
        }
        this.value = new HashMap();
    }

    public SessionRegistry(Object value) {
        this.value = value;
    }

    /**
     * Each entry's key is resolved with getAppEvents, which may create a queue, and every AdConfig
     * in the entry's list is appended to that queue. Events under a key for which no queue can be
     * built are dropped. The nested synchronized call reenters the same lock.
     */
    public final synchronized void flushAppEvents(EventBatch batch) {
        boolean crashing = CrashGuard.isDisabled(batch);
        Set set = null;
        // If CrashGuard reports the batch as disabled, or reading its entries throws, set stays
        // null and no queue is touched.
        if (!crashing) {
            try {
                Set entries = batch.events.entrySet();
                Intrinsics.checkNotNullExpressionValue(entries, "events.entries");
                set = entries;
            } catch (Throwable error) {
                CrashGuard.handle(batch, error);
            }
        }
        if (set == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            AppEventQueue appEvents = getAppEvents((AppTokenKey) entry.getKey());
            if (appEvents != null) {
                for (AdConfig event : (List<AdConfig>) entry.getValue()) {
                    appEvents.add(event);
                }
            }
        }
    }

    /**
     * Returns the cached queue, or builds one from the device identifiers looked up for the app
     * context plus the client's device id. If that lookup gives null, nothing is stored and null
     * is returned.
     */
    public final synchronized AppEventQueue getAppEvents(AppTokenKey key) {
        AppEventQueue appEvents;
        appEvents = (AppEventQueue) ((HashMap) this.value).get(key);
        if (appEvents == null) {
            Context context = ContextHolder.getContext();
            DeviceIdentifiers identifiers = Logger.lookup(context);
            if (identifiers != null) {
                appEvents = new AppEventQueue(identifiers, ClientHolder.instance.getDeviceId(context));
            } else {
                appEvents = null;
            }
        }
        // An existing queue is put back under its own key, so the map is unchanged; a new queue is
        // stored so later calls reuse it.
        if (appEvents != null) {
            ((HashMap) this.value).put(key, appEvents);
        }
        return appEvents;
    }

    /**
     * Unlike getAppEvents, this only reads the map, so an unknown key yields null.
     */
    public final synchronized AppEventQueue findAppEvents(AppTokenKey accessTokenAppIdPair) {
        Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (AppEventQueue) ((HashMap) this.value).get(accessTokenAppIdPair);
    }

    /**
     * Each queue is locked while its queuedEvents size is read. A queue that CrashGuard reports as
     * disabled, or whose read throws, counts as zero. For example, queues of 2 and 3 plus a
     * disabled one sum to 5.
     */
    public final synchronized int getEventCount() {
        boolean crashing;
        int count;
        int size;
        count = 0;
        Iterator it = ((HashMap) this.value).values().iterator();
        while (it.hasNext()) {
            AppEventQueue appEvents = (AppEventQueue) it.next();
            synchronized (appEvents) {
                crashing = CrashGuard.isDisabled(appEvents);
                size = 0;
                if (!crashing) {
                    try {
                        size = appEvents.queuedEvents.size();
                    } catch (Throwable error) {
                        CrashGuard.handle(appEvents, error);
                    }
                }
            }
            count += size;
        }
        return count;
    }

    /**
     * HashMap.keySet is a live view backed by the map, not a copy, so it shows keys that
     * getAppEvents adds later.
     */
    public final synchronized Set getKeys() {
        Set keySet;
        keySet = ((HashMap) this.value).keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "stateMap.keys");
        return keySet;
    }

    /**
     * The signed int read in the buffer's byte order is masked into 0..4294967295, so -1 becomes
     * 4294967295. The position advances by four.
     */
    public final long readFixed32() {
        return ((ByteBuffer) this.value).getInt() & 4294967295L;
    }

    /**
     * If the new position passes the buffer's limit or falls below zero, Buffer.position throws
     * IllegalArgumentException.
     */
    public final void skipBytes(int count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        ((Buffer) byteBuffer).position(byteBuffer.position() + count);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((ill1E_2) this.value).Eelll(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, eieEl11_2 bytes) throws IOException {
        ((ill1E_2) this.value).iEEl1eE1(fieldNumber, bytes);
    }

    public final IBinder getBinder() {
        return ((Messenger) this.value).getBinder();
    }

    /**
     * The raw 64-bit pattern goes through the same writer call as writeFixed64 and writeSFixed64.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        ((ill1E_2) this.value).E1liE(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enums share the writer call with writeUInt32.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((ill1E_2) this.value).llEE(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((ill1E_2) this.value).ile1elEi1(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((ill1E_2) this.value).E1liE(fieldNumber, value);
    }

    public final void writeFloat(float value, int fieldNumber) throws IOException {
        ill1E_2 output = (ill1E_2) this.value;
        // The raw 32-bit pattern goes through the same writer call as writeFixed32.
        output.ile1elEi1(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The schema writes the message body through output.eE1E1E1 between the two marker calls, so
     * these three steps must stay in this order.
     */
    public final void writeGroup(int fieldNumber, eEEEle1E_2 schema, Object message) throws IOException {
        ill1E_2 output = (ill1E_2) this.value;
        elEEEee_2 lite = (elEEEee_2) message;
        // wire types 3 and 4 open and close the group
        output.E1EEl1iEE(fieldNumber, 3);
        schema.i1liil(lite, output.eE1E1E1);
        output.E1EEl1iEE(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((ill1E_2) this.value).iElE1ill(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((ill1E_2) this.value).ieill(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, eEEEle1E_2 schema, Object message) throws IOException {
        ((ill1E_2) this.value).l11ElEE1(fieldNumber, (elEEEee_2) message, schema);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((ill1E_2) this.value).ile1elEi1(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((ill1E_2) this.value).E1liE(fieldNumber, value);
    }

    /**
     * The value is zigzag-mapped before the writeInt32 call: -1 becomes 1, 1 becomes 2 and -2
     * becomes 3.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((ill1E_2) this.value).iElE1ill(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * This is the same mapping on 64 bits, with the shift by 63 spreading the sign bit; for
     * example, -1 becomes 1.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((ill1E_2) this.value).ieill(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((ill1E_2) this.value).llEE(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((ill1E_2) this.value).ieill(fieldNumber, value);
    }

    /**
     * When a submenu is closing, the search uses the root menu. For a submenu, the matching panel
     * is passed to l11lii1 with its EEEeiliE1 and the root menu, and then lll1elEeE gets true
     * whatever closeAll is. For a root menu, lll1elEeE gets closeAll. A null panel array or no
     * match does nothing.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        boolean closingSubMenu;
        MenuBuilder rootMenu = menu.getRootMenu();
        if (rootMenu != menu) {
            closingSubMenu = true;
        } else {
            closingSubMenu = false;
        }
        Eelll_2 delegate = (Eelll_2) this.value;
        if (closingSubMenu) {
            menu = rootMenu;
        }
        eiE1El1lEi_2[] panels = delegate.llii1lE;
        int length = panels != null ? panels.length : 0;
        // find the panel that holds the menu being closed
        for (int i = 0; i < length; i++) {
            eiE1El1lEi_2 panel = panels[i];
            if (panel != null && panel.eieEl11 == menu) {
                if (closingSubMenu) {
                    ((Eelll_2) this.value).l11lii1(panel.EEEeiliE1, panel, rootMenu);
                    ((Eelll_2) this.value).lll1elEeE(panel, true);
                    return;
                }
                ((Eelll_2) this.value).lll1elEeE(panel, closeAll);
                return;
            }
        }
    }

    /**
     * This acts only for a root menu. It notifies the window callback with
     * FEATURE_SUPPORT_ACTION_BAR when l1EiEe1eE is set, a callback exists and l1l1l1ElE is false.
     * It returns true in every case.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback;
        if (menu == menu.getRootMenu()) {
            Eelll_2 delegate = (Eelll_2) this.value;
            if (delegate.l1EiEe1eE && (callback = delegate.iEe1ee1l.getCallback()) != null && !((Eelll_2) this.value).l1l1l1ElE) {
                callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
            }
        }
        return true;
    }

    /**
     * The exception is not used; populateViews is completed with null.
     */
    public final void onError(Exception error) {
        ((FaceAnalyzer) this.value).populateViews.complete(null);
    }

    /**
     * CameraLog.debug gets only the ProcessingCaptureSession tag, not the throwable, and then the
     * stored value is released through SurfaceUtils.
     */
    @Override
    public final void onFailure(Throwable error) {
        CameraLog.debug("ProcessingCaptureSession");
        SurfaceUtils.release(this.value);
    }

    @Override
    public final void onSuccess(Object result) {
    }

    /**
     * The incoming result is ignored, and a Task already completed with Boolean.TRUE is returned.
     */
    @Override
    public final Task then(Object result) {
        return Tasks.forResult(Boolean.TRUE);
    }
}
