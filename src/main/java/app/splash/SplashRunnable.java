/*
 * Delayed task that pauses or resumes the splash countdown through the splash's timer controller.
 */
package app.splash;

import com.valrovo.video.downloader.splash.Splash;

public final class SplashRunnable implements Runnable {
    public final Splash  splash;
    // Selects whether the splash timer is stopped or started.
    public final int kind;
    public SplashRunnable(Splash splash, int kind){
        this.kind = kind;
        this.splash = splash;
    }
    @Override
    public void run() {
       // Kinds 0, 1, 3 and 4 stop the timer; 2 and any other value start it, which resumes from
       // the time left and does nothing if it is already running or done.
       switch (this.kind){
           case 0:{
               this.splash.timerController.stop();
               return;
           }
           case 1:{
               this.splash.timerController.stop();
               return;
           }
           case 2:{
               this.splash.timerController.start();
               return;
           }
           case 3:{
               this.splash.timerController.stop();
               return;
           }
           case 4:{
               this.splash.timerController.stop();
               return;
           }
           default:{
               this.splash.timerController.start();
               return;
           }
       }
    }
}
