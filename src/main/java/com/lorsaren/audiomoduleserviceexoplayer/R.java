package com.lorsaren.audiomoduleserviceexoplayer;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_baseline_music_note_24 = 0x7f080184;

    private drawable() {}
  }

  public static final class string {
    public static final int channel_desc = 0x7f13007d;

    public static final int channel_name = 0x7f13007e;

    private string() {}
  }
}
