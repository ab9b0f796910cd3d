/*
 * A Gson TypeToken that captures Map<Object, Object> through its generic superclass and keeps the
 * given StreamWriter.
 */
package com.orhanobut.hawk;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import unnamed.StreamWriter;

public final class MapTypeToken extends TypeToken<Map<Object, Object>> {
  final StreamWriter writer;

  public MapTypeToken(StreamWriter writer) {
    this.writer = writer;
  }
}
