/*
 * Declares an Android activity that takes all its behaviour from Capacitor's BridgeActivity.
 */
package com.ixnezo.cotizaciones;

import com.getcapacitor.BridgeActivity;

/**
 * The body is empty, so the inherited behaviour runs unchanged.
 */
public class MainActivity extends BridgeActivity {}
