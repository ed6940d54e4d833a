/*
 * Holds a static shared instance and a map from keys to CompositeDisposables.
 */
package app.cache;

import java.util.HashMap;

/**
 * 内部缓存
 */
public class Cache2 {

    public static Cache2 instance;

    public HashMap<Object, io.reactivex.disposables.CompositeDisposable> entries = new HashMap<>();
}
