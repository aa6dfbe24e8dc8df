/*
 * Arithmetic over binary finite fields GF(size), each built from a primitive polynomial. The
 * constructor fills an exponent table by repeated doubling reduced by the polynomial, then a log
 * table as its inverse. multiply adds logs modulo size-1 and maps the sum back through the
 * exponent table. Six shared fields, with sizes from 16 to 4096, are created at class load.
 */
package app.math;

public final class GaloisField {
    
    public static final GaloisField FIELD_4201;
    public static final GaloisField FIELD_1033;
    public static final GaloisField FIELD_67;
    public static final GaloisField FIELD_19;
    public static final GaloisField FIELD_285;
    public static final GaloisField FIELD_301;

    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zeroPoly;
    public final int primitive;
    public final int size;
    public final int generatorBase;

    static {
        FIELD_4201 = new GaloisField(0x1069, 4096, 1);
        FIELD_1033 = new GaloisField(0x409, 1024, 1);
        FIELD_67 = new GaloisField(0x43, 64, 1);
        FIELD_19 = new GaloisField(0x13, 16, 1);
        FIELD_285 = new GaloisField(0x11D, 256, 0);
        FIELD_301 = new GaloisField(0x12D, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
                
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // Doubling multiplies by the generator; when the value reaches size, XOR with
            // primitive clears the top bit and reduces it. For 0x13 with size 16, 8 doubles to 16,
            // and 16 ^ 0x13 = 3.
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stops at size-2 because the last exp entry repeats the cycle (value 1); logTable[1]
        // stays 0, and logTable[0] is never set and stays 0.
        for (int j = 0; j < size - 1; j++) {
            logTable[expTable[j]] = j;
        }
        
        // Built last, once both tables exist.
        this.zeroPoly = new GaloisPoly(this, new int[]{0});
    }

    public final int multiply(int p1, int p2) {
        if (p1 == 0 || p2 == 0) {
            return 0;
        }
        int logA = logTable[p1];
        int logB = logTable[p2];
        int modSize = size - 1;
        // Example in GF(16): a^14 times a^3 gives index (14+3) mod 15 = 2, that is a^2.
        return expTable[(logA + logB) % modSize];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
