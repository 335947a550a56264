/*
 * Stand-in for Facebook Audience Network's Ad (an outside ad service, not rebuilt here): the type
 * every ad has, which listeners receive.
 */
package com.facebook.ads;

/**
 * No methods here, unlike the SDK's Ad, which declares destroy and getPlacementId.
 */
public interface Ad {
}
