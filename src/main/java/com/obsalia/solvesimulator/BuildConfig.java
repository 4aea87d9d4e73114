package com.obsalia.solvesimulator;

 public final class BuildConfig {
public static final boolean DEBUG = true;
}
