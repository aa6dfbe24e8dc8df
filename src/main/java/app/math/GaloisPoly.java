/*
 * Polynomial with coefficients in a GaloisField, stored highest degree first. The constructor
 * strips leading zeros, so the first coefficient is non-zero unless the polynomial is the constant
 * 0; this lets degree come straight from the array length. Addition is the XOR of aligned
 * coefficients, and toString renders each coefficient as a power of a using the field's log table.
 */
package app.math;

public final class GaloisPoly {

    public final int[] coefficients;
    public final GaloisField field;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        // An empty array is rejected; the zero polynomial is written {0}.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Example: {0,0,5,1} becomes {5,1}, of degree 1, and {0,0} becomes {0}. An array that
        // already starts non-zero, or has one element, is stored as passed rather than copied.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public final int degree() {
        return coefficients.length - 1;
    }

    public final GaloisPoly add(GaloisPoly other) {
        // Polynomials from different fields cannot be added; GaloisField does not override equals,
        // so this compares identity.
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Adding zero returns the other operand itself, not a new object.
        if (coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }

        int[] longerCoefficients = coefficients;
        int[] shorterCoefficients = other.coefficients;
        // After this swap, longerCoefficients holds the longer array (other's on a tie) and
        // shorterCoefficients the other one.
        if (longerCoefficients.length <= shorterCoefficients.length) {
            int[] temp = longerCoefficients;
            longerCoefficients = shorterCoefficients;
            shorterCoefficients = temp;
        }
        int[] sumDiff = new int[longerCoefficients.length];
        // Example: {1,2,3} + {4,5} gives lengthDiff 1 and the sum {1, 2^4, 3^5} = {1,6,6}.
        int lengthDiff = longerCoefficients.length - shorterCoefficients.length;
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(longerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < longerCoefficients.length; i++) {
            sumDiff[i] = longerCoefficients[i] ^ shorterCoefficients[i - lengthDiff];
        }
        // The constructor strips leading zeros left when top terms cancel, so {3,1} + {3,2} gives
        // {0,3}, which is stored as {3}.
        return new GaloisPoly(field, sumDiff);
    }

    @Override
    public final String toString() {
        // Reserves eight characters per degree; for degree 0 this is 0, and the builder grows as
        // needed.
        StringBuilder result = new StringBuilder(8 * degree());
        for (int degree = degree(); degree >= 0; degree--) {
            // Highest degree sits at index 0, so the index counts back from the end.
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                // Coefficients built from field values are never negative, so this branch applies
                // only to negative entries passed in directly.
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is omitted before an x term but still printed for the
                // constant term.
                if (degree == 0 || coefficient != 1) {
                    GaloisField field = this.field;
                    if (coefficient != 0) {
                        // Prints the coefficient as a power of the generator: log 0 prints 1, log
                        // 1 prints a, otherwise a^log. In GF(16), coefficient 8 has log 3 and
                        // prints a^3.
                        int log = field.logTable[coefficient];
                        if (log == 0) {
                            result.append('1');
                        } else if (log == 1) {
                            result.append('a');
                        } else {
                            result.append("a^");
                            result.append(log);
                        }
                    } else {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
                }
                // Example: {1,0,3} in GF(16), where 3 has log 4, prints x^2 + a^4.
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
