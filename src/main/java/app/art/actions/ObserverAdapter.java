/*
 * Wraps a Kotlin one-argument function as a lifecycle Observer and forwards each changed value to
 * it unchanged. Through FunctionAdapter it exposes that function, which is also the sole basis of
 * equals and hashCode.
 */
package app.art.actions;

import java.util.Objects;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final int index;
    /**
     * Receives every value passed to onChanged, and index never changes which function is called.
     */
    public final Function1 callback;

    public ObserverAdapter(int index, Function1 callback) 
    {
        this.index = index;
        this.callback = callback;
    }
    
    @Override    
    public final void onChanged(Object value) 
    {
        // All three branches forward the value the same way, so index has no effect here.
        switch (index) 
        {
            case 0:
            callback.invoke(value);
            return;
            case 1:
            callback.invoke(value);
            return;
            default:
            callback.invoke(value);
            return;
        }
    }

    /**
     * Equality depends only on the wrapped function, so two adapters around the same function
     * count as one observer whatever their index or class.
     */
    @Override
    public final boolean equals(Object other) 
    {
        switch (index) 
        {
            case 0:
            // The other object must be both an Observer and a FunctionAdapter, and anything else,
            // including null, is unequal.
            if (other instanceof Observer && other instanceof FunctionAdapter) {
               return Objects.equals(callback, ((FunctionAdapter) other).getFunctionDelegate());
            } else return false;
            case 1:
            if (other instanceof Observer && other instanceof FunctionAdapter) {
               return Objects.equals(callback, ((FunctionAdapter) other).getFunctionDelegate());
            } else return false;
            default:
            if (other instanceof Observer && other instanceof FunctionAdapter) {
               return Objects.equals(callback, ((FunctionAdapter) other).getFunctionDelegate());
            } else return false;
        }
    }

    @Override
    public final int hashCode() 
    {

        // Hashing only the callback keeps hashCode consistent with equals, which also compares
        // only the callback.
        switch (index) 
        {
            case 0:
            return callback.hashCode();
            case 1:
            return callback.hashCode();
            default:
            return callback.hashCode();
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return callback;
    }
}
