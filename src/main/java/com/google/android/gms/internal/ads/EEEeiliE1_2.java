/*
 * Static helpers gathered in one holder. They translate fixed name sets to ordinal ints and fixed
 * int codes to labels, and sum a helper's result with extra terms. Other helpers log through three
 * channels of a measurement logger and fill a ResultBuilder from a helper object. Two return
 * single-registrar iterators for service loading. The name-to-int mappers throw on unknown input,
 * while the int-to-label mappers fall back to the literal text "null".
 */
package com.google.android.gms.internal.ads;

import android.content.res.TypedArray;
import android.os.RemoteException;

import builders.ResultBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import registry.ComponentRegistrar;

import providers.RegistrarProvider;

import registrars.FaceComponentRegistrar;
import registrars.VisionComponentRegistrar;

import results.ResultHolder;


public abstract class EEEeiliE1_2 {

    /**
     * Maps AUTO, TEXT, BYTE, NUMERIC to 1 through 4; matching is case-sensitive, so "auto" throws
     * IllegalArgumentException with the name appended to the message.
     */
    public static int E1i1l(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        switch (name) {
            case "AUTO":
                return 1;
            case "TEXT":
                return 2;
            case "BYTE":
                return 3;
            case "NUMERIC":
                return 4;
            default:
                throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(name));
        }
    }

    /**
     * Delegates to E1i1l, so it returns the same values and throws the same exceptions.
     */
    public static int EEEeiliE1(String str) {
        return E1i1l(str);
    }

    /**
     * Adds prime to the hash code, then multiplies, and int overflow wraps silently; a hash of 3
     * with prime 31 and multiplier 17 gives (3+31)*17 = 578. A null string throws
     * NullPointerException.
     */
    public static int EEil1iEll(String string, int prime, int multiplier) {
        return (string.hashCode() + prime) * multiplier;
    }

    /**
     * Logs through the zzj() channel; eeli and ileleE1ei do the same via zzk() and zzd().
     */
    public static void Eele1llE(com.google.android.gms.measurement.internal.zzgd logger, String message) {
        logger.zzaA().zzj().zza(message);
    }

    /**
     * Codes 1 to 4 map to labels; any other code, including 0 and negatives, returns the string
     * "null", not a null reference.
     */
    public static String E1lEeleiEE(int code) {
        switch (code) {
            case 1:
                return "IDLE";
            case 2:
                return "QUEUING";
            case 3:
                return "QUEUED";
            case 4:
                return "RUNNING";
            default:
                return "null";
        }
    }

    /**
     * Maps token codes 1 to 10 to labels in the same way; 9 gives "NULL" while 11 gives "null".
     */
    public static String Eilil1il1(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Feeds value into a new zzcq and stores its zzb() result on the builder, then builds.
     * eiililei, ieeiiElelE and ilie repeat these steps with a different helper class.
     */
    public static ResultHolder e11e1llEl(int value, ResultBuilder id) {
        com.google.android.gms.internal.mlkit_vision_face.zzcq t = new com.google.android.gms.internal.mlkit_vision_face.zzcq();
        t.zza(value);
        id.setValue(t.zzb());
        return id.build();
    }

    /**
     * Shifts by min, scales, then adds bias; value 5, min 2, scale 3, bias 1 gives (5-2)*3+1 = 10.
     */
    public static float eE1E1E1(float value, float min, float scale, float bias) {
        return ((value - min) * scale) + bias;
    }

    /**
     * Adds b and c to the zzx result for a; the four-argument variants add one more term the same
     * way.
     */
    public static int eEeieill11(int a, int b, int c) {
        return com.google.android.gms.internal.measurement.zzki.zzx(a) + b + c;
    }

    /**
     * Plain concatenation, so a null part becomes the text "null" rather than throwing.
     */
    public static String eeleeeEE(String prefix, String id, String suffix) {
        return prefix + id + suffix;
    }

    public static void eeli(com.google.android.gms.measurement.internal.zzgd logger, String message) {
        logger.zzaA().zzk().zza(message);
    }

    public static Object eieEl11(com.google.android.gms.internal.measurement.zzbl functionExecutor, int paramsSize, List args, int elementIndex) {
        com.google.android.gms.internal.measurement.zzh.zzh(functionExecutor.name(), paramsSize, args);
        return args.get(elementIndex);
    }

    public static ResultHolder eiililei(int value, ResultBuilder id) {
        com.google.android.gms.internal.mlkit_vision_face_bundled.zzbz t = new com.google.android.gms.internal.mlkit_vision_face_bundled.zzbz();
        t.zza(value);
        id.setValue(t.zzb());
        return id.build();
    }

    /**
     * Permutes 1,2,3,4 to 1,0,3,2, so 2 gives 0; any other value reaches throw null, which throws
     * NullPointerException.
     */
    public static int elEEEee(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return 3;
            case 4:
                return 2;
            default:
                throw null;
        }
    }

    /**
     * A zero int counts as the null case: it builds an NPE with the parameter message for str and
     * trims it via Intrinsics using that class's name, then throws. Nonzero returns silently.
     */
    public static void eli1(int object, String str) {
        if (object == 0) {
            NullPointerException npe = new NullPointerException(Intrinsics.parameterNullMessage(str));
            Class<?> thisClass = Intrinsics.class;
            Intrinsics.trimStackTrace(thisClass.getName(), npe);
            throw npe;
        }
    }

    public static int i11eElie1E(int a, int b, int c) {
        return com.google.android.gms.internal.mlkit_vision_face_bundled.zznt.zzD(a) + b + c;
    }

    /**
     * Wraps a single new VisionComponentRegistrar in an iterator; any Throwable while building it
     * is rethrown as ServiceConfigurationError with the original as cause.
     */
    public static Iterator i1Eiel() {
        try {
            ComponentRegistrar[] visionRegistryEntries =
                    new ComponentRegistrar[]{new VisionComponentRegistrar()};
            return Arrays.asList(visionRegistryEntries).iterator();
        } catch (Throwable ex) {
            throw new ServiceConfigurationError(ex.getMessage(), ex);
        }
    }

    /**
     * Same as new StringBuilder() then append, so a null str appends the four characters "null".
     */
    public static StringBuilder i1lEei1iE1(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        return stringBuilder;
    }

    public static int i1liil(int a, int b, int c, int d) {
        return zzgot.zzA(a) + b + c + d;
    }

    public static ResultHolder ieeiiElelE(int value, ResultBuilder id) {
        com.google.android.gms.internal.mlkit_common.zzbh t = new com.google.android.gms.internal.mlkit_common.zzbh();
        t.zza(value);
        id.setValue(t.zzb());
        return id.build();
    }

    /**
     * Labels codes 1 to 8; other codes return "null".
     */
    public static String iieEEi(int code) {
        switch (code) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    public static void ileleE1ei(com.google.android.gms.measurement.internal.zzgd logger, String message) {
        logger.zzaA().zzd().zza(message);
    }

    public static ResultHolder ilie(int value, ResultBuilder id) {
        com.google.android.gms.internal.mlkit_vision_common.zzae t = new com.google.android.gms.internal.mlkit_vision_common.zzae();
        t.zza(value);
        id.setValue(t.zzb());
        return id.build();
    }

    /**
     * getColor falls back to defaultValue when the attribute at index is undefined, and the int is
     * autoboxed into the raw list.
     */
    public static void ill1E(TypedArray typedArray, int index, int defaultValue, ArrayList colors) {
        colors.add(typedArray.getColor(index, defaultValue));
    }

    /**
     * Appends index as decimal digits with no separator, so "slot " and 3 give "slot 3". It then
     * passes source and that text to zzer.zzf.
     */
    public static void l11lii1(String message, int index, String source) {
        StringBuilder stringBuilder = new StringBuilder(message);
        stringBuilder.append(index);
        zzer.zzf(source, stringBuilder.toString());
    }

    public static int l1Eeele1E(int a, int b, int c, int d) {
        return com.google.android.gms.internal.mlkit_vision_face_bundled.zznt.zzD(a) + b + c + d;
    }

    /**
     * Labels codes 1 to 4; other codes return "null".
     */
    public static String lEEiellEle(int code) {
        switch (code) {
            case 1:
                return "PRIV";
            case 2:
                return "YUV";
            case 3:
                return "JPEG";
            case 4:
                return "RAW";
            default:
                return "null";
        }
    }

    /**
     * Same pattern as i1Eiel, but the array holds a FaceComponentRegistrar typed as
     * RegistrarProvider.
     */
    public static Iterator le1eE1E1() {
        try {
            RegistrarProvider[] registryEntries =
                    new RegistrarProvider[]{new FaceComponentRegistrar()};
            return Arrays.asList(registryEntries).iterator();
        } catch (Throwable ex) {
            throw new ServiceConfigurationError(ex.getMessage(), ex);
        }
    }

    public static int le1eel(int a, int b, int c) {
        return zzgot.zzA(a) + b + c;
    }

    /**
     * Maps L, M, Q, H to 1 through 4. The explicit null check gives a messaged NPE, where a switch
     * on null would throw one without a message.
     */
    public static int llillEl(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        switch (name) {
            case "L":
                return 1;
            case "M":
                return 2;
            case "Q":
                return 3;
            case "H":
                return 4;
            default:
                throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel."
                        .concat(name));
        }
    }

    public static int lll1elEeE(int a, int b, int c, int d) {
        return com.google.android.gms.internal.measurement.zzki.zzx(a) + b + c + d;
    }

    /**
     * Reports message and cause through zzbzr.zzh, then returns, not throws, a new RemoteException
     * that carries neither. The caller must throw it.
     */
    public static RemoteException lll1il1Ei1(String message, Throwable cause) {
        zzbzr.zzh(message, cause);
        return new RemoteException();
    }

}
