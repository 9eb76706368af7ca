/*
 * A Runnable that ends the whole process through System.exit with status 0.
 */
package com.zenbevio.dd;

final class ExitRunnable implements Runnable {
    public void run() {
        System.exit(0);
    }
}
