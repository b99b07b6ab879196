package dratalor.evocreo.stub.news;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stands in for the game's news server, the address DesktopFacade.getNewsUrl gives, which is not
 * served here. It is a plain HTTP server on this machine (libGDX's HTTP client needs HTTP) that
 * serves the files of one folder by name: the news file generalNews.xml, in the form
 * NewsPullParser reads, and the images it names. In a news file, {host} stands for the host and
 * port the request came to, so its image addresses point back at this server.
 * Start: NewsServer [port] [folder]; port 8080 and folder stubs/news by default.
 */
public class NewsServer {

    private static final String TAG = "NewsServer";

    /**
     * Serves pFolder on localhost at pPort (0 takes a free port) until the server is stopped.
     */
    public static HttpServer start(int pPort, Path pFolder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), pPort), 0);
        server.createContext("/", pExchange -> {
            Path file = pFolder.resolve(new File(pExchange.getRequestURI().getPath()).getName());
            byte[] body = new byte[0];
            if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                if (file.toString().endsWith(".xml")) {
                    String host = pExchange.getRequestHeaders().getFirst("Host");
                    body = new String(body, StandardCharsets.UTF_8).replace("{host}", host).getBytes(StandardCharsets.UTF_8);
                }
                pExchange.sendResponseHeaders(200, body.length);
            } else {
                pExchange.sendResponseHeaders(404, -1);
            }
            try (OutputStream out = pExchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // A JVM takes about 0.1 s over its first answer, and the main menu offers News only when the
        // news came before it was built, about 0.1 s after the game asks; so the server answers
        // itself once first.
        ((HttpURLConnection) new URL("http://localhost:" + server.getAddress().getPort() + "/generalNews.xml").openConnection()).getResponseCode();
        return server;
    }

    public static void main(String[] pArgs) throws IOException {
        int port = pArgs.length > 0 ? Integer.parseInt(pArgs[0]) : 8080;
        Path folder = Paths.get(pArgs.length > 1 ? pArgs[1] : "stubs/news");
        HttpServer server = start(port, folder);
        System.out.println(TAG + ": serving " + folder.toAbsolutePath() + " at http://localhost:" + server.getAddress().getPort() + "/");
    }
}
