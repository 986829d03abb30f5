package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.TestServer;
import com.obtatix.huajianzhucrm.ui.activity.video.VideoTopSort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OldCDebugTest {
    @Test
    public void debug() {
        StubServer server = TestServer.start();
        TestServer.login(server);
        server.store().rows("video").add(JsonParser.parseString("{uid:'9001',name:'山间木屋',type:'source',sourceCode:'S1',html:'http://127.0.0.1/v1.mp4',playNum:3}").getAsJsonObject());
        server.store().rows("collection").add(JsonParser.parseString("{lableId:'9001',userCode:'HJ0001',collectionType:'sourceVideo'}").getAsJsonObject());
        VideoTopSort mine = Robolectric.buildActivity(VideoTopSort.class, new Intent().putExtra("viewtype", 1)).setup().get();
        try { TestServer.waitFor(() -> false); } catch (AssertionError e) { }
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            RecyclerView rv = f.getView() == null ? null : f.getView().findViewById(R.id.mRv);
            System.out.println("DBG " + f + " view=" + f.getView() + " count=" + (rv == null ? -1 : rv.getAdapter() == null ? -2 : rv.getAdapter().getItemCount()));
        }
        System.out.println("DBG toast " + ShadowToast.getTextOfLatestToast() + " " + server.store().rows("collection"));
        server.stop();
    }
}
