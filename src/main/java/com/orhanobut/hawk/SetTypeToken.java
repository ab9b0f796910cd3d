/*
 * A Gson TypeToken that captures Set<Object> through its generic superclass and keeps the given
 * StreamWriter.
 */
package com.orhanobut.hawk;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

import unnamed.StreamWriter;

public final class SetTypeToken extends TypeToken<Set<Object>> {
  final StreamWriter writer;

  public SetTypeToken(StreamWriter writer) {
    this.writer = writer;
  }
}
