package com.fenroro.dp.editor;

import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.sun.net.httpserver.HttpServer;

import java.io.File;

import server.ContentServer;

/** Starts the stand-in content server on this machine and points the app at it. */
public final class TestServer {
    private TestServer() {}

    public static HttpServer start() throws Exception {
        HttpServer server = ContentServer.start(new File("stubs/server/files"), 0);
        point("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** ChangeConstants reads its address shifted by 4 (PROJECT.md): assign the shifted bytes. */
    public static void point(String address) {
        byte[] shifted = new byte[address.length()];
        for (int i = 0; i < shifted.length; i++) {
            shifted[i] = (byte) (address.charAt(i) + 4);
        }
        ChangeConstants.DATABASE1 = shifted;
    }
}
