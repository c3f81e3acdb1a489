package com.dorronia.docapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cloudninedevelopmentllc.BalamuraliAmbati_150.R;

import com.mt.mtframework.MtView;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Serves stubs/server (or the folder in the system property stub.root) over HTTP at
 * StaticStringURLs.baseUrl, and starts the app against it.
 */
public class StubServer {
	public static void start() throws Exception {
		URI base = URI.create(StaticStringURLs.baseUrl);
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
			server.createContext("/", exchange -> {
				Path file = Paths.get(System.getProperty("stub.root", "stubs/server"))
						.resolve(exchange.getRequestURI().getPath().substring(1));
				byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
				exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			server.start();
		} catch (BindException alreadyServing) {
			// Another test sandbox of this JVM serves already.
		}
	}

	/** Starts DOCMain, online or with no active network, and waits until home shows the doctor. */
	public static DOCMain startApp(boolean online) throws Exception {
		start();
		ActivityController<DOCMain> controller = Robolectric.buildActivity(DOCMain.class);
		if (!online) {
			shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
					.setActiveNetworkInfo(null);
		}
		DOCMain activity = controller.setup().get();
		waitFor(() -> top(activity) instanceof AboutView && ((AboutView) top(activity)).docName != null);
		return activity;
	}

	public static MtView top(DOCMain activity) {
		return activity.getNavigationController().getTopView();
	}

	/** The grid's cells, spacers left out: a drawable id, or 1 with its text for the custom icon. */
	public static List<Object> grid(DOCMain activity) {
		List<Object> cells = new ArrayList<Object>();
		TableLayout table = activity.findViewById(R.id.tl1);
		for (int i = 0; i < table.getChildCount(); i++) {
			ViewGroup row = (ViewGroup) table.getChildAt(i);
			for (int j = 0; j < row.getChildCount(); j += 2) {
				View cell = row.getChildAt(j);
				cells.add(cell.getId() == 1 ? ((TextView) cell).getText().toString().replace("a\n\t", "") : cell.getId());
			}
		}
		return cells;
	}

	public static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Clicks the view with this id on the current screen and returns the screen on top then. */
	public static MtView click(DOCMain activity, int id) {
		top(activity).findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return top(activity);
	}

	/** Runs the main looper until condition holds; fails after ten seconds. */
	public static void waitFor(BooleanSupplier condition) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
