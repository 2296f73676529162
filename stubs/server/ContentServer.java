/*
 * Stand-in for the app's content server (the address in ChangeConstants.DATABASE1 can't be had here).
 * A JDK HttpServer on this machine: GET serves files under the root folder by path (a "X.zip" with no
 * such file but a folder "X" is zipped from that folder on the fly); POST to
 * wallpaper/API/AJ_AppList_maze.php answers the settings list in settings.json beside the root.
 * Run: java -cp target/classes server.ContentServer stubs/server/files 8080
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ContentServer {

    public static HttpServer start(File root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath().substring(1);
                if (path.endsWith("AJ_AppList_maze.php")) {
                    send(exchange, 200, Files.readAllBytes(new File(root.getParentFile(), "settings.json").toPath()));
                    return;
                }
                File file = new File(root, path).getCanonicalFile();
                File folder = new File(root, path.replaceAll("\\.zip$", "")).getCanonicalFile();
                if (!file.getPath().startsWith(root.getCanonicalPath())) {
                    send(exchange, 403, new byte[0]);
                } else if (file.isFile()) {
                    send(exchange, 200, Files.readAllBytes(file.toPath()));
                } else if (path.endsWith(".zip") && folder.isDirectory()) {
                    send(exchange, 200, zip(folder));
                } else {
                    send(exchange, 404, new byte[0]);
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    /** The folder's files under an entry folder of its own name, as the app's packs unpack. */
    static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File f : files) {
                    zip.putNextEntry(new ZipEntry(folder.getName() + "/" + f.getName()));
                    zip.write(Files.readAllBytes(f.toPath()));
                    zip.closeEntry();
                }
            }
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        File root = new File(args.length > 0 ? args[0] : "stubs/server/files");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        start(root, port);
        System.out.println("content server on http://127.0.0.1:" + port + "/ serving " + root);
    }
}
