// Stand-in for the Cicada player SDK (com.renvovan.player): the info codes the player reports.
package com.renvovan.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart, CurrentDownloadSpeed,
    CacheSuccess, CacheError
}
