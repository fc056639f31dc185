/*
 * Tests the dashboard and help against the controller file stubs/controllers.properties, which
 * these tests expect to hold two controllers. The first controller's tab should carry six cards
 * and the second three. Help links are checked by swapping in a shell script as the help browser
 * and reading the URLs it logs. The last two tests check that help errors are printed or refused,
 * and the rules of Resource.
 */
package GUI.Dashboard;

import static org.junit.Assert.*;

import GUI.MainFrame;
import GUI.venus.wizard.WizardDialog;

import GUIHelper.AdapterHelper;

import SASKernel.SASAdapter.SASAdapter;

import Utils.HelpContext;
import Utils.HelpException;
import Utils.Resource;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DashboardTest
{
    /**
     * A relative path, opened by FileInputStream, so it resolves against the working directory of
     * the test run.
     */
    static final String CONTROLLERS = "stubs/controllers.properties";

    static void click( Component link )
    {
        // Arguments after the id are when 0, modifiers 0, x 1, y 1, click count 1 and no popup
        // trigger. dispatchEvent delivers the event on the calling thread, so whatever the click
        // opens exists once it returns.
        link.dispatchEvent( new MouseEvent( link, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false ) );
    }

    /**
     * Lets assertArrayEquals check the cards' kinds and their order in one comparison.
     */
    private static Class[] classesOf( Component[] components )
    {
        Class[] classes = new Class[ components.length ];
        for( int i = 0; i < components.length; i++ )
        {
            classes[ i ] = components[ i ].getClass();
        }
        return classes;
    }

    @Test
    public void mainFrameShowsATabAndCardsPerController() throws Exception
    {
        MainFrame.main( new String[] { CONTROLLERS } );
        // invokeAndWait runs the checks on the event dispatch thread, after any events already
        // queued.
        SwingUtilities.invokeAndWait( () -> {
            MainFrame frame = null;
            for( Frame f : Frame.getFrames() )
            {
                // Keeps the last visible MainFrame found; any other frame leaves frame unchanged.
                frame = f instanceof MainFrame && f.isVisible() ? (MainFrame)f : frame;
            }
            JTabbedPane tabs = ( (DashboardPanel)frame.getContentPane().getComponent( 0 ) ).getControllerTabbedPane();
            assertEquals( 2, tabs.getTabCount() );
            assertEquals( "Controller: SAS RAID 8-port", tabs.getTitleAt( 0 ) );
            assertEquals( "Controller: SAS IR 4-port", tabs.getTitleAt( 1 ) );

            // Each tab holds a JScrollPane whose view is the controller's panel, and that panel's
            // first child holds the cards in order.
            ControllerTabPanel mr = (ControllerTabPanel)( (JScrollPane)tabs.getComponentAt( 0 ) ).getViewport().getView();
            Component[] cards = ( (JPanel)mr.getComponent( 0 ) ).getComponents();
            assertArrayEquals( new Class[] { PropertiesPanel.class, UsagePanel.class, BackgroundOperationsPanel.class,
                    FeaturesPanel.class, ActionsPanel.class, HelpPanel.class }, classesOf( cards ) );
            ControllerTabPanel ir = (ControllerTabPanel)( (JScrollPane)tabs.getComponentAt( 1 ) ).getViewport().getView();
            assertArrayEquals( new Class[] { PropertiesPanel.class, HelpPanel.class, JPanel.class },
                    classesOf( ( (JPanel)ir.getComponent( 0 ) ).getComponents() ) );

            // A second addPanels call must not add another card panel: the count stays 1, and the
            // cards are the same components, since Component equality is identity.
            mr.addPanels();
            assertEquals( 1, mr.getComponentCount() );
            assertArrayEquals( cards, ( (JPanel)mr.getComponent( 0 ) ).getComponents() );

            // The Actions link opens the SSD caching wizard.
            click( ( (JPanel)( (JPanel)cards[ 4 ] ).getComponent( 0 ) ).getComponent( 0 ) );
            // Counts the visible wizards and disposes of them so none outlives the test; exactly
            // one is expected.
            int wizards = 0;
            for( Window w : Window.getWindows() )
            {
                if( w instanceof WizardDialog && w.isVisible() )
                {
                    wizards++;
                    w.dispose();
                }
            }
            assertEquals( 1, wizards );
            frame.dispose();
        } );
    }

    @Test
    public void helpLinksOpenThePagesOfTheControllerType() throws Exception
    {
        // The script appends its first argument, the page URL, to the log. A POSIX shell is needed
        // to run it.
        File log = File.createTempFile( "help", ".log" );
        File browser = File.createTempFile( "browser", ".sh" );
        Files.write( browser.toPath(), ( "#!/bin/sh\necho \"$1\" >> " + log + "\n" ).getBytes() );
        browser.setExecutable( true );
        System.setProperty( "help.browser", browser.getPath() );

        SASAdapter[] adapters = SASAdapter.readControllers( CONTROLLERS );
        String[] glossaries = { "/help/mr_glossary.html", "/help/ir_glossary.html" };
        for( int i = 0; i < adapters.length; i++ )
        {
            HelpPanel help = new HelpPanel( new AdapterHelper( adapters[ i ] ) );
            // Before any click the page key is null, which gives the default page.
            assertEquals( "default.html", help.getHelpPage() );
            JPanel links = (JPanel)help.getComponent( 0 );
            // The first controller's help panel should have 4 link rows and the second 2; the
            // click goes to the last row, the glossary.
            assertEquals( i == 0 ? 4 : 2, links.getComponentCount() );
            click( ( (JPanel)links.getComponent( links.getComponentCount() - 1 ) ).getComponent( 0 ) );
            List<String> pages = Files.readAllLines( log.toPath() );
            // The browser runs as a separate process, so the log is polled up to 100 times at 100
            // ms, about 10 s, until line i is there. The log grows across the loop, so line i
            // belongs to controller i.
            for( int t = 0; t < 100 && pages.size() <= i; t++ )
            {
                Thread.sleep( 100 );
                pages = Files.readAllLines( log.toPath() );
            }
            assertTrue( pages.get( i ), pages.get( i ).endsWith( glossaries[ i ] ) );
        }
    }

    @Test
    public void helpErrorsAreReportedOrRefused()
    {
        // executeHelpProcess catches the IOException and prints it to standard error, so this call
        // returns normally.
        System.setProperty( "help.browser", "/no/such/browser" );
        HelpContext.executeHelpProcess( "default.html" );
        try
        {
            // A null object is refused with HelpException before any F1 handler is installed.
            HelpContext.registerHelp( null );
            fail();
        }
        catch( HelpException e )
        {
        }
    }

    @Test
    public void resourceRules()
    {
        assertEquals( "Capacity:", Resource.getString( "SUMMARY_TEXT_CAPACITY", "other" ) );
        assertEquals( "Select", Resource.getString( "", "Select" ) );
        // With '&' at index 0 the label is "" + "Protected" and the mnemonic is substring(1, 2),
        // "P"; without '&' the text comes back alone.
        assertArrayEquals( new String[] { "Protected", "P" }, Resource.getResourceMnemonic( "&Protected" ) );
        assertArrayEquals( new String[] { "Protected" }, Resource.getResourceMnemonic( "Protected" ) );
    }
}
