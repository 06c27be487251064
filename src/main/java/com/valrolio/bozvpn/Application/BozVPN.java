/*
 * Declares an Application subclass with no members, so it adds nothing to the platform's default
 * behavior.
 */
package com.valrolio.bozvpn.Application;

import android.app.Application;

public class BozVPN extends Application {
}
