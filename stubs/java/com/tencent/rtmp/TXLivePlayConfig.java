// Stand-in for the Tencent LiteAV player (com.tencent.rtmp): the player settings (the stand-in has none).
package com.tencent.rtmp;

public class TXLivePlayConfig {
}
