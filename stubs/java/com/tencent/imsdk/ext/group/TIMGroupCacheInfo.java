// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the cached information of a group.
package com.tencent.imsdk.ext.group;

public class TIMGroupCacheInfo {
}
