/*
 * Program entry and main window. main reads the controllers from the file named by args[0], wraps
 * each SASAdapter in an AdapterHelper and gathers them into one ServerObjectHelper. It then builds
 * and shows the frame, which holds a DashboardPanel for them, on the Swing event thread.
 */
package GUI;

import GUI.Dashboard.DashboardPanel;

import GUIHelper.AdapterHelper;
import GUIHelper.ServerObjectHelper;

import SASKernel.SASAdapter.SASAdapter;

import Utils.Resource;

import java.awt.Dimension;
import java.awt.Toolkit;

import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The main window: the dashboard of the controllers named by the controller file in args[0].
 */
public class MainFrame extends JFrame
{
    public static final Dimension SCREEN_SIZE = Toolkit.getDefaultToolkit().getScreenSize();

    public MainFrame( ServerObjectHelper servObjHelper )
    {
        super( Resource.getString( "MAIN_FRAME_TITLE", "Storage Manager" ) );

        // Closing the window ends the program.
        setDefaultCloseOperation( EXIT_ON_CLOSE );
        getContentPane().add( new DashboardPanel( servObjHelper ) );
        pack();
    }

    public static void main( String[] args ) throws IOException
    {
        // args[0] must be given, or this index throws before any window appears; a failing read
        // ends main with its IOException.
        SASAdapter[] adapters = SASAdapter.readControllers( args[ 0 ] );
        AdapterHelper[] adapHelpers = new AdapterHelper[ adapters.length ];
        for( int i = 0; i < adapters.length; i++ )
        {
            adapHelpers[ i ] = new AdapterHelper( adapters[ i ] );
        }
        final ServerObjectHelper servObjHelper = new ServerObjectHelper( adapHelpers );

        // Only the window is built on the event thread; the controllers are read before this, on
        // the main thread.
        SwingUtilities.invokeLater( new Runnable()
        {
            public void run()
            {
                new MainFrame( servObjHelper ).setVisible( true );
            }
        } );
    }
}
