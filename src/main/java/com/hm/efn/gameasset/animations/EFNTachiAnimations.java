/*
 * Holds the tachi dash animation, which the tests see played for a KEY_1 press while sprinting.
 */
package com.hm.efn.gameasset.animations;

import yesman.epicfight.api.animation.types.StaticAnimation;

public class EFNTachiAnimations {
    public static final StaticAnimation NF_TACHI_DASH = new StaticAnimation("efn:biped/tachi/nf_tachi_dash");
}
