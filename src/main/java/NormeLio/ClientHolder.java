/*
 * Holds one ApiService made from the given Context, next to a shared static retry setting built
 * from the values 5 and 0.
 */
package NormeLio;

import android.content.Context;

import androidx.work.ileleE1ei_2;

public final class ClientHolder {
    public static final ileleE1ei_2 retryPolicy = new ileleE1ei_2(5, 0);

    public final ApiService apiService;

    public ClientHolder(Context context) {
        this.apiService = new ApiService(context, null);
    }
}
