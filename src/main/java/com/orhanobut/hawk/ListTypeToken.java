/*
 * A Gson TypeToken that captures List<Object> through its generic superclass and keeps the given
 * StreamWriter.
 */
package com.orhanobut.hawk;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.StreamWriter;

public final class ListTypeToken extends TypeToken<List<Object>> {
  final StreamWriter writer;

  public ListTypeToken(StreamWriter writer) {
    this.writer = writer;
  }
}
