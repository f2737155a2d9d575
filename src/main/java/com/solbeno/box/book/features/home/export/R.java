package com.solbeno.box.book.features.home.export;

public final class R {
  private R(){}
}
