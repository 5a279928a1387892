/*
 * Callback base class taking one argument, with a helper that reads the concrete type argument.
 */
package com.pritatec.sdk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class Action1<T> {

    public abstract void act(T param);

    /**
     * 获取泛型类型,非必要重写
     *
     */
    public Class<T> GetActType(){
        // Works only when the runtime class directly extends Action1 with a concrete type, for
        // example new Action1<Boolean>() {...}.
        ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
        Type type = pt.getActualTypeArguments()[0];
        return (Class<T>) type;
    }

}
