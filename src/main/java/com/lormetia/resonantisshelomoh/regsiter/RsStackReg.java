/*
 * Registers the single stack counter the blade effects share, under the name
 * "resonantisshelomoh:black_just", with a maximum of 20 passed to the library registry.
 */
package com.lormetia.resonantisshelomoh.regsiter;

import com.lormetia.legendreliclib.lib.util.impl.IStackManager;
import com.lormetia.legendreliclib.lib.util.impl.RegisteredStackManager;

public class RsStackReg {
    public static final IStackManager BlackJust = register("black_just", 20);

    public static IStackManager register(String name, int maxStackCount) {
        return RegisteredStackManager.Registry.register("resonantisshelomoh:" + name, maxStackCount);
    }
}
