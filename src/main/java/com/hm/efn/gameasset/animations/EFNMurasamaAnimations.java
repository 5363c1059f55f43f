/*
 * Declares the Murasama attack animations as static handles built once when the class loads. Each
 * suffix is appended to a shared path, so "xy_charge" becomes
 * efn:biped/murasama/hf_murasama_xy_charge, and a resource with exactly that name is expected. In
 * the tests, KEY_1 presses lead to the x names and KEY_3 to the y names, with _air variants off
 * the ground and _charge variants while the third combo key is held.
 */
package com.hm.efn.gameasset.animations;

import yesman.epicfight.api.animation.types.StaticAnimation;

public class EFNMurasamaAnimations {
    public static final StaticAnimation HF_MURASAMA_X = murasama("x"),
            HF_MURASAMA_XX = murasama("xx"),
            HF_MURASAMA_XXX = murasama("xxx"),
            HF_MURASAMA_XXXX = murasama("xxxx"),
            HF_MURASAMA_X_AIR = murasama("x_air"),
            HF_MURASAMA_XX_AIR = murasama("xx_air"),
            HF_MURASAMA_Y = murasama("y"),
            HF_MURASAMA_Y_AIR = murasama("y_air"),
            HF_MURASAMA_Y_CHARGE = murasama("y_charge"),
            HF_MURASAMA_Y_CHARGE_AIR = murasama("y_charge_air"),
            HF_MURASAMA_XY = murasama("xy"),
            HF_MURASAMA_XY_CHARGE = murasama("xy_charge"),
            HF_MURASAMA_XXY = murasama("xxy"),
            HF_MURASAMA_XXY_CHARGE = murasama("xxy_charge"),
            HF_MURASAMA_XXXY = murasama("xxxy"),
            HF_MURASAMA_XXXY_CHARGE = murasama("xxxy_charge");

    private static StaticAnimation murasama(String name) {
        return new StaticAnimation("efn:biped/murasama/hf_murasama_" + name);
    }
}
