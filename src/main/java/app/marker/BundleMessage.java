/*
 * Carries an integer code together with a Bundle payload, both public.
 */
package app.marker;

import android.os.Bundle;

public class BundleMessage {
    public  int  what;
    public  Bundle data;
   public BundleMessage(int what, Bundle data){
       this.what = what;
       this.data=data;
   }
}
