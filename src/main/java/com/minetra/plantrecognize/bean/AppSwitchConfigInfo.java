package com.minetra.plantrecognize.bean;

/**
 * Answer of the ad switch endpoint, which nothing calls yet.
 */
public class AppSwitchConfigInfo {
}
