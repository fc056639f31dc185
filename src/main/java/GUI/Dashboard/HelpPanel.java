/*
 * Shows a titled "Help" box of clickable links for one controller, and opens a help page when a
 * link is clicked. The constructor records once whether the adapter type is 1 (the MR case) and,
 * for other types only, whether it is a Warhawk adapter; these two flags choose both which links
 * appear and which help-page key each click uses. A click stores a key in m_strHelpPage, and
 * getHelpPage turns that key into a page name through HelpContextResourse before
 * HelpContext.executeHelpProcess opens it. updatePanel rebuilds every link, so it can be called
 * again to refresh the panel.
 */
package GUI.Dashboard;

import GUIHelper.AdapterHelper;

import SASKernel.SASAdapter.SASAdapter;

import Utils.HelpContext;
import Utils.HelpContextResourse;
import Utils.HelpInterface;
import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class HelpPanel extends JPanel implements HelpInterface
{
    /** Adapter helper instance */
    private AdapterHelper m_adapHelper = null;

    //help page
    private String m_strHelpPage;

    //Adapter Type
    private boolean isAdapterMR = false;
    /**
     * Stays false for MR adapters, so an MR adapter always gets the full set of four links.
     */
    private boolean isWarhawk = false;

    public HelpPanel( AdapterHelper adapHelper )
    {
        m_adapHelper = adapHelper;

        // The cast requires the helper's device object to be a SASAdapter.
        if( ( (SASAdapter)m_adapHelper.getDeviceObject() ).getAdapterType() == 1 )
        {
            isAdapterMR = true;
        }
        else
        {
            isAdapterMR = false;
        }

        if (isAdapterMR == false)
        {
            isWarhawk = ( (SASAdapter)m_adapHelper.getDeviceObject() ).isWarhawk();
        }

        updatePanel();
    }

    public void updatePanel( )
    {
        // Clearing first keeps repeated calls from adding the links twice.
        removeAll();

        setBackground( Color.WHITE );

        TitledBorder titledBorder = new TitledBorder( new LineBorder( Color.LIGHT_GRAY, 1, true ), Resource.getString( "HELP_TEXT", "Help" ) );
        titledBorder.setTitleColor( Color.BLACK );
        setBorder( titledBorder );


        /************** Add web links ************/

        setLayout( new BorderLayout() );

        //panel for links
        JPanel jpnlLinks = new JPanel();
        jpnlLinks.setBackground( Color.WHITE );
        jpnlLinks.setLayout( new GridBagLayout() );

        // One constraints object is shared by all links; only gridy changes, giving one link per
        // row in column 0.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets( 5, 0, 0, 5 ); // top left bottom right
        c.anchor = GridBagConstraints.NORTH;
        // HORIZONTAL fill with weightx 1.0 stretches each link row across the full width of the
        // box.
        c.weightx = 1.0;

        //"How to use MSM"
        String helpMegaRaid = Resource.getString( "USE_MSM_TEXT", "How to use MSM?" );
        // The HTML anchor only styles the text as a link; a JLabel does not follow href, so the
        // mouse listener below does the navigation.
        JLabel jHelpMegaRaid = new JLabel( "<html><body>&nbsp&nbsp&nbsp<a href=\"" + helpMegaRaid + "\">" + helpMegaRaid +"</a></body></html>" );
        JPanel jpnlHelpMegaRaid = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
        jpnlHelpMegaRaid.setBackground( Color.WHITE );
        jpnlHelpMegaRaid.add( jHelpMegaRaid );

        jpnlLinks.add( jpnlHelpMegaRaid, c );

        // Each handler picks an MR or IR page key at click time and writes it to the shared
        // m_strHelpPage, which getHelpPage then reads.
        jHelpMegaRaid.addMouseListener( new MouseAdapter()
        {
            public void mouseClicked( MouseEvent evt )
            {
                if( isAdapterMR == true )
                {
                    m_strHelpPage = "MR_MEGARAID_STORAGE_MANAGER_WINDOW";
                }
                else
                {
                    m_strHelpPage = "IR_MEGARAID_STORAGE_MANAGER_WINDOW";
                }

                HelpContext.executeHelpProcess( getHelpPage() );
            }

            public void mouseEntered( MouseEvent evt )
            {
                // The cursor is set on the label itself, so it stays a hand whenever the pointer
                // is over that label afterwards.
                evt.getComponent().setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
            }
        } );

        /* if not warhawk then add links of "How to create vd" and "How to enable premium feature" */
        if (isWarhawk == false)
        {
            // second link
            c.gridy++;
            // For non-Warhawk adapters the rows are: 0 MSM, 1 create virtual drive, 2 premium
            // feature, 3 glossary. For Warhawk adapters only rows 0 MSM and 1 glossary exist.
            String helpCreateVD = Resource.getString( "CREATE_VIRTUAL_DRIVE_TEXT", "How to create virtual drive?" );
            JLabel jHelpCreateVD = new JLabel( "<html><body>&nbsp&nbsp&nbsp<a href=\"" + helpCreateVD + "\">" + helpCreateVD +"</a></body></html>" );
            JPanel jpnlHelpCreateVD = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
            jpnlHelpCreateVD.setBackground( Color.WHITE );
            jpnlHelpCreateVD.add( jHelpCreateVD );
            jpnlLinks.add( jpnlHelpCreateVD, c );

            jHelpCreateVD.addMouseListener( new MouseAdapter()
            {
                public void mouseClicked( MouseEvent evt )
                {
                    if( isAdapterMR == true )
                    {
                        m_strHelpPage = "MR_CREATING_A_NEW_CONFIGURATION";
                    }
                    else
                    {
                        m_strHelpPage = "IR_CREATING_A_NEW_CONFIGURATION";
                    }

                    HelpContext.executeHelpProcess( getHelpPage() );
                }

                public void mouseEntered( MouseEvent evt )
                {
                    evt.getComponent().setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
                }
            } );

            //Add Enable Premium Feature link
            c.gridy++;
            String helpEnableSoft = Resource.getString( "ENABLE_PREMIUM_FEATURE_TEXT", "How to enable premium feature?" );
            JLabel jHelpEnableSoft = new JLabel( "<html><body>&nbsp&nbsp&nbsp<a href=\"" + helpEnableSoft + "\">" + helpEnableSoft +"</a></body></html>" );
            JPanel jpnlHelpEnableSoft = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
            jpnlHelpEnableSoft.setBackground( Color.WHITE );
            jpnlHelpEnableSoft.add( jHelpEnableSoft );
            jpnlLinks.add( jpnlHelpEnableSoft, c );

            jHelpEnableSoft.addMouseListener( new MouseAdapter()
            {
                public void mouseClicked( MouseEvent evt )
                {
                    // Only the MR branch has a specific page for this link; other adapters are
                    // sent to the HELP_PAGE_DEFAULT key.
                    if( isAdapterMR == true )
                    {
                        m_strHelpPage = "MR_USING_MEGARAID_ADVANCED_SOFTWARE";
                    }
                    else
                    {
                        // No help page for IR
                        m_strHelpPage = "HELP_PAGE_DEFAULT";
                    }
                    HelpContext.executeHelpProcess( getHelpPage() );
                }

                public void mouseEntered( MouseEvent evt )
                {
                    evt.getComponent().setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
                }
            } );
        }


        // Add Glossary link
        c.gridy++;
        String helpGlossary = Resource.getString( "GLOSSARY_TEXT", "Glossary" );
        JLabel jHelpGlossary = new JLabel( "<html><body>&nbsp&nbsp&nbsp<a href=\"" + helpGlossary + "\">" + helpGlossary +"</a></body></html>" );
        JPanel jpnlHelpGlossary = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
        jpnlHelpGlossary.setBackground( Color.WHITE );
        jpnlHelpGlossary.add( jHelpGlossary );
        jpnlLinks.add( jpnlHelpGlossary, c );

        jHelpGlossary.addMouseListener( new MouseAdapter()
        {
            public void mouseClicked( MouseEvent evt )
            {
                if( isAdapterMR == true )
                {
                    m_strHelpPage = "MR_GLOSSARY";
                }
                else
                {
                    m_strHelpPage = "IR_GLOSSARY";
                }

                HelpContext.executeHelpProcess( getHelpPage() );
            }

            public void mouseEntered( MouseEvent evt )
            {
                evt.getComponent().setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
            }
        } );


        // NORTH keeps the links packed at the top of the box instead of spreading them over its
        // height.
        add( jpnlLinks, BorderLayout.NORTH );
    }

    /**
     * Returns the page name for the key stored by the most recent link click.
     */
    public String getHelpPage()
    {
        return HelpContextResourse.getHelpPageName( m_strHelpPage );
    }
}
