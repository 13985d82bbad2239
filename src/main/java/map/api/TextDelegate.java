/*
 * Declares a text item on top of OverlayItem with text, a Typeface, font size and style, text and
 * background colors, padding and a max width. Every member declared here throws RemoteException,
 * unlike several inherited OverlayItem members.
 */
package map.api;

import android.graphics.Typeface;
import android.os.RemoteException;

public interface TextDelegate extends OverlayItem {

    void setTypeface(Typeface typeface)
            throws RemoteException;

    int getTextColor()
            throws RemoteException;

    void setText(String text)
            throws RemoteException;

    void setFontSize(int size)
            throws RemoteException;

    int getFontStyle()
            throws RemoteException;

    /**
     * getTextValue and getFontSizeValue carry a Value suffix, while their setters are setText and
     * setFontSize.
     */
    String getTextValue()
            throws RemoteException;

    Typeface getTypeface()
            throws RemoteException;

    int getFontSizeValue()
            throws RemoteException;

    /**
     * Takes two ints, horizontal and then vertical, rather than four values for each side.
     */
    void setPadding(int horizontal, int vertical)
            throws RemoteException;

    int getMaxWidth()
            throws RemoteException;

    void setFontStyle(int style)
            throws RemoteException;

    void setBackgroundColor(int color)
            throws RemoteException;

    int getBackgroundColor()
            throws RemoteException;
}
