package com.minetra.plantrecognize.bean;

/**
 * Request of the ad switch endpoint, which nothing calls yet.
 */
public class WebRequest {
}
