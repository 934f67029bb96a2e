/*
 * Two-constant enum that tells a game-boost flow apart from a clean-phone flow.
 */
package com.welnoren.phone.security.model;

public enum ActivityType {
    GAME_BOOST,
    CLEAN_PHONE,
}
