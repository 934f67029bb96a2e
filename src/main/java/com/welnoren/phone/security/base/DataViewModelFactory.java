/*
 * Creates ViewModel instances by calling each class's public no-argument constructor through
 * reflection; the stored context is not passed to them.
 */
package com.welnoren.phone.security.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

public final class DataViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Context context;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // getConstructor finds only public constructors, so a ViewModel without a public
            // no-argument one raises NoSuchMethodException, which reaches the caller unchanged.
            return modelClass.getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException(e.getMessage() + " InstantiationException");
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(e.getMessage() + " IllegalArgumentException");
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // sneakyThrow never returns; this throw is only for the compiler.
            throw DataViewModelFactory.<RuntimeException>sneakyThrow(e);
        }
    }

    public DataViewModelFactory(Context context) {
        this.context = context;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
