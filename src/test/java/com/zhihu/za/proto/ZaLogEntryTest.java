package com.zhihu.za.proto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZaLogEntryTest {

    @Test
    public void entryWithBaseInfoRoundTrips() throws Exception {
        ZaLogEntry entry = new ZaLogEntry.Builder()
                .base(new BaseInfo.Builder().time(new TimeInfo.Builder().client_timestamp(42L).build()).build())
                .extra(new ExtraInfo.Builder().account(new AccountInfo()).build())
                .build();
        ZaLogEntry decoded = ZaLogEntry.ADAPTER.decode(ZaLogEntry.ADAPTER.encode(entry));
        assertEquals(entry, decoded);
        assertEquals(Long.valueOf(42L), decoded.base.time.client_timestamp);
    }
}
