/*
 * Draws one shelf card as a Swing icon and supplies the port-layout geometry that callers use to
 * place port icons on it. The constructor sizes the card from the number of slots it spans. For an
 * optics module that is not deleted, it also caches the channel, multiplex-section and line
 * models, whose first entries getWave, getPSMWavelength and getBandWave read to put a wavelength
 * or band on the label. paintIcon fills the card and lets paintActual shade and tab each later
 * slot. It then draws the outline, extractor tabs, state light, dashed sub-card outlines and a
 * label, splitting the label into lines by matching the equipment label's prefix or exact text.
 * Most sizes are derived from getCardWidth when the object is built, while topRectangle and
 * bottomRectangle are static and so shared by every instance.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.AbstractCmsObjectNotExistException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.ICardPainter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class CardPainter implements ICardPainter
{

    /** Constructor - set up card dimensions and cache the optics models */
    public CardPainter(CardGraphic cg)
    {
        // The rectangles built here use the CARD_WIDTH constant; updateWidth, called at the end,
        // rebuilds them from getCardWidth() and is also the only place SLOT_DIM gets a value.
        this.cg=cg;
        // Example: a card spanning two slots is 2 * 26 = 52 pixels wide.
        WIDTH = cg.getSlotsOccupied()*CARD_WIDTH;
        // The top sub-card band starts 40 pixels down and the bottom one 153 pixels down, each
        // RECT_HEIGHT (3) tall. Both are static fields, so building any painter replaces them for
        // every instance.
        topRectangle = new Rectangle(0,TOP_RECT_OFFSET,WIDTH,TOP_RECT_HEIGHT);
        bottomRectangle = new Rectangle(0,BOTTOM_RECT_OFFSET,WIDTH,BOTTOM_RECT_HEIGHT);
        mainRectangle = new Rectangle(0,0,WIDTH,HEIGHT);
        // Covers only the first slot's top tab band (0..18); paintActual replaces both background
        // rectangles with per-slot ones before it fills them.
        topBackgroundRectangle = new Rectangle(0,0,CARD_WIDTH,TOP_EXTRACTOR_HEIGHT);
        bottomBackgroundRectangle = new Rectangle(0,BOTTOM_RECT_OFFSET,CARD_WIDTH,HEIGHT);
        updateWidth();
        // cache model
        if(this.cg.getModel() instanceof OpticsModuleModel)
        {
            // The model arrays stay null when the model is some other type or the module is
            // DELETED; the wavelength getters then catch the resulting exception and return their
            // fallback values.
            OpticsModuleModel m = (OpticsModuleModel)this.cg.getModel();
            if(m.getState()!=eEqState.DELETED)
            {
                models = m.getOpticsChannelModels();
                bandmodels=m.getOpticsOMSModels();
                linemodels = m.getOpticsLineModels();
            }
        }

    }

    /**
     * Recomputes the card's size from getCardWidth() rather than CARD_WIDTH, so a subclass that
     * returns another width gets matching bounds. mainRectangle and the static sub-card rectangles
     * are rebuilt only here and in the constructor, so call this again whenever the CardGraphic's
     * slot count changes.
     */
    public void updateWidth()
    {
        WIDTH = cg.getSlotsOccupied()*getCardWidth();
        // SLOT_DIM spans the whole card: WIDTH by the fixed HEIGHT of 189.
        SLOT_DIM = new Dimension(WIDTH,HEIGHT);
        topRectangle = new Rectangle(0,TOP_RECT_OFFSET,WIDTH,TOP_RECT_HEIGHT);
        bottomRectangle = new Rectangle(0,BOTTOM_RECT_OFFSET,WIDTH,BOTTOM_RECT_HEIGHT);
        mainRectangle = new Rectangle(0,0,WIDTH,HEIGHT);

    }


    // geometry accessors
    protected int getRectHeight()
    {
        // These protected getters hand the fixed geometry to subclasses, which may override them;
        // this class's own drawing reads the constants directly and never calls them.
        return RECT_HEIGHT;
    }
    
    protected int getRectOffset()
    {
        return RECT_OFFSET;
    }
    
    protected int getExtractorHeight()
    {
        return EXTRACTOR_HEIGHT;
    }
    
    protected int getExtractorWidth()
    {
        return EXTRACTOR_WIDTH;
    }
    
    protected int getTabMargin()
    {
        return TAB_MARGIN;
    }
    
    protected int getExtractorOffset()
    {
        // Always 0, matching TOP_EXTRACTOR_OFFSET: the tabs are drawn from the card's top edge.
        return 0;
    }
    
    protected int getNameXOffset()
    {
        return NAME_X_OFFSET;
    }
    
    protected int getNameYOffset()
    {
        return NAME_Y_OFFSET;
    }
    
// geometry accessors
    public int getOpticonXOffset()
    {
        // 8 with the default sizes: (26 - PORT_WIDTH 10) / 2, which centres a port in one slot.
        return OPTICON_X_OFFSET;
    }
    
    public int getOpticonYOffset()
    {
        return OPTICON_Y_OFFSET;
    }
    
    public int getMultiPortOpticonXOffset()
    {
        // Same formula as OPTICON_X_OFFSET, so also 8 by default.
        return MULTIPORT_OPTICON_X_OFFSET;
    }
    
    public int getOpticonXSpacing()
    {
        // Zero, so ports stacked in a column share one x position.
        return OPTICON_X_SPACING;
    }
    
    public int getOpticonYSpacing()
    {
        // 25 pixels with CARD_HEIGHT 220: round(220 * 0.11363637).
        return OPTICON_Y_SPACING;
    }

    public int getMiniMultiPortOticonXOffset()
    {
        // round((26 - 10) / 2.0f) = 8, equal to the full-size offset because mini ports share
        // PORT_WIDTH.
        return MINI_MULTIPORT_OPTICON_X_OFFSET;
    }

    public int getCardWidth()
    {
        // Many instance field initializers call this, as do updateWidth and the paint code. An
        // override therefore also changes the derived port, light and tab sizes.
        return CARD_WIDTH;
    }
    
    public int getCardHeight()
    {
        // round(26 * 8.461538) = 220. CARD_HEIGHT drives the port and active-light ratios but not
        // the painted HEIGHT of 189.
        return CARD_HEIGHT;
    }
    
    /** Returns the card's bounds */
    public Rectangle getMainRectangle()
    {
        // Rebuilt by the constructor and updateWidth; paintIcon and paintActual fill and stroke
        // this same object.
        return mainRectangle;
    }
    
    public int getPortWidth()
    {
        // 10 by 18 pixels with the default card width.
        return PORT_WIDTH;
    }
    
    public int getPortHeight()
    {
        return PORT_HEIGHT;
    }
    
    public int getMiniPortWidth()
    {
    	// Mini ports keep the full PORT_WIDTH of 10 and are only shorter.
    	return MINI_PORT_WIDTH;
    }
    
    public int getMiniPortHeight()
    {
    	// round(18 * 0.6) = 11.
    	return MINI_PORT_HEIGHT;
    }
    
    public int getMiniOpticonXSpacing()
    {
    	// Zero, so getPortX returns the same x for every index.
    	return MINI_OPTICON_X_SPACING;
    }
    
    public int getMiniOpticonYSpacing()
    {
    	// MINI_PORT_HEIGHT + 1 = 12, leaving a one-pixel gap between stacked mini ports.
    	return MINI_OPTICON_Y_SPACING;
    }
    
    public int getMiniOpticonYOffset()
    {
    	// OPTICON_Y_OFFSET - 4 = 56.
    	return MINI_OPTICON_Y_OFFSET;
    }
    
    public int getPortX(int portPatternStyle, int index)
    {
    	// The style argument is ignored and MINI_OPTICON_X_SPACING is 0, so every index yields
    	// MULTIPORT_OPTICON_X_OFFSET, which is 8 with the default sizes.
    	return MULTIPORT_OPTICON_X_OFFSET + MINI_OPTICON_X_SPACING*index;
    }
    
    public int getPortY(int portPatternStyle, int index)
    {
    	// pattern 0 uses the normal spacing, any other pattern the small spacing
    	if(portPatternStyle == 0)
    	{
    		// Example: index 2 gives 60 + 25 * 2 = 110.
    		return OPTICON_Y_OFFSET + OPTICON_Y_SPACING*index;
    	}
    	else
    	{
    		// SMALL_OPTICON_Y_SPACING is round(25 * 0.75) = 19, so index 2 gives 60 + 38 = 98.
    		return OPTICON_Y_OFFSET + SMALL_OPTICON_Y_SPACING*index;
    	}
    }
  
    public int getSmallPortWidth()
    {
    	return 0;
    }
    
    public int getSmallPortHeight()
    {
    	// SMALL_PORT_HEIGHT equals PORT_WIDTH, 10, so the small port is square.
    	return SMALL_PORT_HEIGHT;
    }
    
    public int getPortConn1X()
    {
    	// Both connector points sit on the port's vertical centre line, x = 10 / 2 = 5.
    	return PORT_CONN1_X;
    }
    
    public int getPortConn2X()
    {
    	return PORT_CONN2_X;
    }
    public int getPortConn1Y()
    {
    	// The connectors split the port height into thirds: 18 / 3 = 6, and 12 for the second.
    	return PORT_CONN1_Y;
    }
    
    public int getPortConn2Y()
    {
    	return PORT_CONN2_Y;
    }
    public int getSmallPortConn1Y()
    {
    	// Thirds of the 10-pixel small port: 3 and 6.
    	return SMALL_PORT_CONN1_Y;
    }
    
    public int getSmallPortConn2Y()
    {
    	return SMALL_PORT_CONN2_Y;
    }

    public int getSmallPortConn1X()
    {
    	return 0;
    }
    
    public int getSmallPortConn2X()
    {
    	return 0;
    }
    
    public int getSmallMiniPortWidth()
    {
    	// Same width as a mini port, PORT_WIDTH.
    	return getMiniPortWidth();
    }
    
    public int getSmallMiniPortHeight()
    {
    	// round(18 * 0.47) = 8.
    	return SMALL_MINI_PORT_HEIGHT;
    }
    
    public int getSmallMiniOpticonYSpacing()
    {
    	// 8 + 2 = 10 pixels between small mini ports.
    	return SMALL_MINI_OPTICON_Y_SPACING;
    }
    
    public int getSmallMiniOpticonYOffset()
    {
    	// OPTICON_Y_OFFSET - 6 = 54, two pixels above the mini ports' 56.
    	return SMALL_MINI_OPTICON_Y_OFFSET;
    }
    
    public int getSmallerPortConn1Y()
    {
    	// 8 / 3 = 2; the second point is 2 * 2 + 1 = 5.
    	return SMALLER_PORT_CONN1_Y;
    }
    
    public int getSmallerPortConn2Y()
    {
    	return SMALLER_PORT_CONN2_Y;
    }    

    public int getPortLoopbackDist()
    {
    	// A fixed 3 pixels, independent of card width.
    	return PORT_LOOPBACK_DIST;
    }

    
    /** Paints this card: outline, extractor tabs, state light and name
     */    
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        // The cast throws ClassCastException if the Graphics passed in is not a Graphics2D.
        Graphics2D g2 = (Graphics2D)g; // 2D fonctionality needed
        // Making the font bold here also makes stdFont below bold, because stdFont is read back
        // from the same graphics object.
        g2.setFont(g2.getFont().deriveFont(Font.BOLD));
        g2.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints
                .VALUE_ANTIALIAS_ON));
        g2.getFont();
        // Saved so the caller's stroke can be put back at the end; otherwise the dashed stroke set
        // below would carry over into later painting.
        Stroke oldStroke = g2.getStroke();

        // First fill the main card rectangle with the card's colour
        g2.setColor(cg.getCurrentColor());
        // The fill comes first so paintActual and the outlines draw on top of the card colour. All
        // shapes use card-local coordinates from 0, so x and y only shift the label text.
        g2.fill(mainRectangle);
        // paintActual shades and tabs the slots after the first; it runs before the outline so
        // that the 1-pixel border below ends up on top.
        paintActual(g2);
        // Then draw main rectangle outlining border
        g2.setColor(Color.black);
        g2.setStroke(new BasicStroke(1));
        g2.draw(mainRectangle);
        
        // Plot the information extractor tabs
        g2.setStroke(new BasicStroke(1));
        g2.setColor(Color.gray);
        // These tab shapes are fixed at the first slot's left edge; paintActual draws shifted
        // copies for the later slots.
        g2.draw(topExtractorRectangle);
        g2.draw(bottomExtractorRectangle);
        g2.setColor(Color.black);
        g2.draw(topExtractorMain);
        g2.draw(topExtractorSmall);
        g2.draw(topExtractorLine);
        g2.draw(bottomExtractorMain);
        g2.draw(bottomExtractorSmall);
        g2.draw(bottomExtractorLine);

        // Plot the 'active light' with the state text beside it
        int state = cg.getState();
        // A state outside 0..6 leaves the text empty and the light in the card colour.
        String actStr ="";
        // This is black at this point, from the tab outlines above; it is restored once the light
        // is drawn.
        Color lightStrColour = g2.getColor();
        Color lightCol = cg.getCurrentColor();
        // Only states 2, 4 and 5 give the light its own colour (white, yellow, green); every other
        // state shows the card colour.
        switch(state)
        {
            case 0: actStr = "NP"; break;
            case 1: actStr = "Mis"; break;
            case 2: actStr = "Ldg"; lightCol = Color.white; break;
            case 3: actStr = "Fail"; break;
            case 4: actStr = "Sby"; lightCol = Color.yellow; break;
            case 5: actStr = "Act"; lightCol = Color.green; break;
            case 6: actStr = "Del"; break;
        }
        g2.setColor(Color.black);
        // The text sits at x = 2 with its baseline on the light's bottom edge: 48 + 5 = 53 with
        // the default sizes.
        g2.drawString(actStr, 2, ACTIVE_LIGHT_Y_OFFSET+ACTIVE_LIGHT_HEIGHT);

        g2.setColor(lightCol);
        // The light hugs the right edge of the first slot, whatever the slot count: a 5 by 5
        // square at x = 26 - 5 - 2 = 19, y = 48.
        g2.fillRect(getCardWidth()-ACTIVE_LIGHT_WIDTH-2,ACTIVE_LIGHT_Y_OFFSET,ACTIVE_LIGHT_WIDTH,
                ACTIVE_LIGHT_HEIGHT);
        g2.setColor(Color.black);
        g2.drawRect(getCardWidth()-ACTIVE_LIGHT_WIDTH-2,ACTIVE_LIGHT_Y_OFFSET,ACTIVE_LIGHT_WIDTH,
                ACTIVE_LIGHT_HEIGHT);
        
        g2.setColor(lightStrColour);

        
        // Plot dashed rectangle round any port sub-cards we may have
        g2.setStroke(new BasicStroke(1f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,3f,dash1,0f));
        {            
            // Drawn with 1.5-pixel dashes and gaps from dash1. These are the static rectangles, so
            // their width is that of whichever painter last ran its constructor or updateWidth.
            g2.draw(topRectangle);            
            g2.draw(bottomRectangle);
        }

        // Plot the card name & details
        g2.setColor(Color.black);
        int  row;
		int linesNeeded=174;
		String eqLabel=cg.getEqLabel();

        // Bold, since it is read from the graphics object after deriveFont; the default branch
        // restores this font when it ends.
        Font stdFont = g.getFont();
		FontMetrics met=null;
		// The metrics come from the component, not the graphics object, and are used only for
		// centring and for the row step.
		met=c.getFontMetrics(stdFont);

                // line step between label rows
                int ascent= met.getAscent()-1;
                // ascent - 1 is the step between label rows. row stays 0 for the branches that
                // draw at y + NAME_Y_OFFSET - row.
                row=0;
		// A fixed 9-pixel drop for the second line in the STM-style and XC branches.
		int offset=9;


		// The first matching test wins, so the more specific tests (STM64XFP, 32 WSS L, MRC25G_12)
		// must stay above the broader STM, 32 WSS and MRC tests.
		if(eqLabel.startsWith("STM64XFP")) {
			// Example: STM64XFP splits into STM, 64 and XFP, drawn on three rows one ascent step
			// apart.
			String eqLabelL1=eqLabel.substring(0,3);
			String eqLabelL2=eqLabel.substring(3,5);
			String eqLabelL3=eqLabel.substring(5,eqLabel.length());
			row=y+NAME_Y_OFFSET-1;
		        int strWidth=met.stringWidth(eqLabelL1);
       			 // Centring uses (x + 26 - width) / 2: with x = 0 and a 16-pixel string, the text
       			 // starts at 5.
       			 g2.drawString(eqLabelL1,(x+getCardWidth()-strWidth)/2,row);
			row=row+ascent;
		        strWidth=met.stringWidth(eqLabelL2);
       			 g2.drawString(eqLabelL2,(x+getCardWidth()-strWidth)/2,row);
			row=row+ascent;
		        strWidth=met.stringWidth(eqLabelL3);
       			 g2.drawString(eqLabelL3,(x+getCardWidth()-strWidth)/2,row);
			}
          	else if((eqLabel.startsWith("STM")) ||
			(eqLabel.startsWith("E1_")) ||
			(eqLabel.startsWith("ML100")) ||
			(((eqLabel.startsWith("DS3")))  && (eqLabel.length() >3) )  ||
			(((eqLabel.startsWith("ETH")))  && (eqLabel.length() >3) )
				) {
				// DS3 and ETH need more than three characters to match here, so a bare DS3 or ETH
				// falls through to the default branch.
				int split=3;
				// ML100 labels split after two characters: ML100X-8 becomes ML and 100X-8, and the
				// next line removes the first -8, giving 100X.
				if (eqLabel.startsWith("ML100"))split=2;
				
				String eqLabelL1=eqLabel.substring(0,split);
                String eqLabelL2=eqLabel.substring(split);
				if (eqLabel.startsWith("ML100X")) eqLabelL2=eqLabelL2.replaceFirst("-8","");
                // row is still 0 here, so the first line's baseline is y + 27 and the second line
                // is 9 pixels lower.
                g2.drawString(eqLabelL1, x+2, y+NAME_Y_OFFSET-row);
				// indent short second lines
				int x_adj=0;
				// Short second lines are pushed right, by 7 pixels for one character and 4 for
				// two: E1_42 draws 42 at x + 6.
				if(eqLabelL2.length()==1) {
					x_adj=7;
				}
				else if(eqLabelL2.length()==2) {
					x_adj=4;
				}
 				g2.drawString(eqLabelL2,x+2+x_adj,y+NAME_Y_OFFSET+offset);
			}
		 else if(eqLabel.startsWith("MS-I") ) {
				// Same three-row centred layout as STM64XFP. The substring(3, 5) call needs a
				// label of at least five characters.
				String eqLabelL1=eqLabel.substring(0,3);
				String eqLabelL2=eqLabel.substring(3,5);
				String eqLabelL3=eqLabel.substring(5,eqLabel.length());
				row=y+NAME_Y_OFFSET-1;
		       	int strWidth=met.stringWidth(eqLabelL1);
         		g2.drawString(eqLabelL1,(x+getCardWidth()-strWidth)/2,row);
				row=row+ascent;
		        strWidth=met.stringWidth(eqLabelL2);
         		g2.drawString(eqLabelL2,(x+getCardWidth()-strWidth)/2,row);
				row=row+ascent;
		        strWidth=met.stringWidth(eqLabelL3);
       			 g2.drawString(eqLabelL3,(x+getCardWidth()-strWidth)/2,row);
    			}
		 else if (eqLabel.startsWith("XC")) {
				// Example: for XC10G VT the suffix 10G VT is longer than three characters and
				// contains a space, so the second line shows 10G.
				String eqLabelL1=eqLabel.substring(0,2);
				String eqLabelL2="";
				eqLabelL2=eqLabel.substring(2);
	    			// Longer suffixes are cut at the first space. A suffix with no space is kept
	    			// whole.
	    			if (eqLabelL2.length()>3 && eqLabelL2.indexOf(' ')>=0) eqLabelL2=eqLabelL2.substring(0,eqLabelL2.indexOf(' '));
	    			g2.drawString(eqLabelL1, x+2, y+NAME_Y_OFFSET-row);
    				g2.drawString(eqLabelL2, x+2+2, y+NAME_Y_OFFSET+offset);
				}
		 else if(eqLabel.startsWith("UNK") ){
				// Keeps only the first four characters, so the label must be at least that long.
				String eqLabelL1 =eqLabel.substring(0,4);
				g2.drawString(eqLabelL1,x+2-1,y+NAME_Y_OFFSET-row);
				}
		 else if(eqLabel.startsWith("TXP")||eqLabel.startsWith("MXP")  ) {
				// The label is split on underscores and up to four tokens are read. A shortage
				// stops the reading, leaving any missing tokens among the first three as empty
				// strings and the fourth as null.
				StringTokenizer tokenizer = new StringTokenizer(eqLabel, "_");
				String eqLabelL1="",eqLabelL2="",eqLabelL3="";
				String eqLabelL4=null;
		        row=y+NAME_Y_OFFSET-1;
                try {
					eqLabelL1 = tokenizer.nextToken();
              		eqLabelL2 = tokenizer.nextToken();
					eqLabelL3=tokenizer.nextToken();
					eqLabelL4 = tokenizer.nextToken();
                }
                catch (NoSuchElementException ex) {};
				if(eqLabelL4 != null)
				{
					// fourth token goes centred below the bottom sub-card outline
					int heightOfStr = met.getAscent()/2;
					// Half the gap between the bottom outline and the bottom tab: (170 - (153 +
					// 3)) / 2 = 7. The fourth token's baseline is therefore y + 163 plus half the
					// ascent.
					int timesToMult = (BOTTOM_EXTRACTOR_OFFSET-(BOTTOM_RECT_OFFSET+BOTTOM_RECT_HEIGHT))/2;
					int strWidth=met.stringWidth(eqLabelL4);
					g2.drawString(eqLabelL4,(x+getCardWidth()-strWidth)/2,y+BOTTOM_RECT_OFFSET+BOTTOM_RECT_HEIGHT+timesToMult+heightOfStr);
				}										
                g2.drawString(eqLabelL1,x+2,row);
				g2.drawString(eqLabelL2,x+2,row+ascent);
				// Third token: up to four characters keep the font size, five characters lose one
				// point and six or more lose two.
				int shrink=eqLabelL3.length()-4; // shrink the name if it is more than 4 chars
				if(shrink > 0)g2.setFont(new Font(stdFont.getFontName(),
				stdFont.getStyle(),stdFont.getSize()- (shrink==1?1:2) ) 	// by 1 for 5 chars, by 2 for more
				);
         		g2.drawString(eqLabelL3,x+2,row+ascent+ascent );
                }
			
		else if(eqLabel.startsWith("AD-1B")) {
					// The second line is the band's wavelength string from its third character,
					// four characters long: index 1 gives 1530.33, shown as 30.3.
					String eqLabelL1 ="AD1B";
					String eqLabelL2 ="x.x";
                    // getBandWave returns 0 both for the first table entry and on any failure, so
                    // either case keeps the x.x placeholder.
                    int isValid = getBandWave();
                    if(isValid != 0)
                    {
                        eqLabelL2 = BandWavelengthStrings[isValid];
                        eqLabelL2 = eqLabelL2.substring(2,6);
                    }
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					g2.drawString(eqLabelL2,x+2,row+ascent);
				}
			else if (eqLabel.startsWith("AD-4B")) {
					String eqLabelL1 ="AD4B";
					String eqLabelL2 ="x.x";
                    int isValid = getBandWave();
                    if(isValid != 0)
                    {
                        eqLabelL2 = BandWavelengthStrings[isValid];
                        eqLabelL2 = eqLabelL2.substring(2,6);
                    }
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					g2.drawString(eqLabelL2,x+2,row+ascent);
					}
			else if(eqLabel.startsWith("AD-1C") ) {
					String eqLabelL1 ="AD1C";
					String eqLabelL2 ="x.x";
                    // getWave yields 174 on any failure, and both 0 and 174 count as no
                    // wavelength, leaving x.x.
                    int wave = getWave();
					if((wave != 0) && (wave != 174))//Wave 174 is unknown
						eqLabelL2 = Wavelength.getWavelengthStringFromWavelength(wave).substring(2,6);

					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					g2.drawString(eqLabelL2,x+2,row+ascent);
					}
			else if(eqLabel.startsWith("AD-2C") ) {
					String eqLabelL1 ="AD2C";
					String eqLabelL2 ="x.x";
                    int wave = getWave();
					if((wave != 0) && (wave != 174))
						eqLabelL2 = Wavelength.getWavelengthStringFromWavelength(wave).substring(2,6);

					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					g2.drawString(eqLabelL2,x+2,row+ascent);
					}
			else if (eqLabel.startsWith("AD-4C")) {
					String eqLabelL1 ="AD4C";
					String eqLabelL2 ="x.x";
                    int wave = getWave();
					if((wave != 0) && (wave != 174))
						eqLabelL2 = Wavelength.getWavelengthStringFromWavelength(wave).substring(2,6);

					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					g2.drawString(eqLabelL2,x+2,row+ascent);
					}					

    		else if (eqLabel.startsWith("OPT-BST E")) {
					String eqLabelL1="OPT";
					String eqLabelL2="BST";
					String eqLabelL3="E";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL3,x+2,row);
					}
		 	else if (eqLabel.startsWith("OPT-RAMP ")) {
					String eqLabelL1="OPT";
					String eqLabelL2="RAMP";
					String eqLabelL3="";
					// The third line depends on the equipment type code: 287 gives C, any other
					// value gives CE.
					if(cg.getEqType()==287)
						eqLabelL3="C";
					else
						eqLabelL3="CE";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL3,x+2,row);
					}
			else if(eqLabel.equals("OPT-BST L")) {
					String eqLabelL1="OPT";
					String eqLabelL2="BST";
					String eqLabelL3="L";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL3,x+2,row);
					}
			else if(eqLabel.equals("OPT-BST")) {
					String eqLabelL1="OPT";
					String eqLabelL2="BST";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.startsWith("OPT-PRE")) {
					String eqLabelL1="OPT";
					String eqLabelL2="PRE";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
            else if(eqLabel.startsWith("Optical amplifier L"))
            {
					String eqLabelL1="OPT";
					String eqLabelL2="AMP";
					String eqLabelL3="L";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL3,x+2,row);

            }
			else if(eqLabel.startsWith("OPT-AMP 17")) {
					String eqLabelL1="OPT";
					String eqLabelL2="AMP";
					String eqLabelL3="17";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL3,x+2,row);
					}
			else if(eqLabel.startsWith("OPT-AMP 23")) {
					String eqLabelL1="OPT";
					String eqLabelL2="AMP";
					String eqLabelL3="23";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL3,x+2,row);
					}
			else if(eqLabel.startsWith("OPT-AMP C")) {
					String eqLabelL1="OPT";
					String eqLabelL2="AMP";
					String eqLabelL3="C";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL3,x+2,row);
					}
			else if(eqLabel.startsWith("OSC M") ) {
					// Drawn as a single word; the second line is empty.
					String eqLabelL1="OSCM";
					String eqLabelL2="";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.startsWith("OSC-CSM") ) {
					String eqLabelL1="OSC";
					String eqLabelL2="CSM";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.startsWith("CE-100T")) {
					String eqLabelL1="CE";
					String eqLabelL2="100T";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.startsWith("CE-1000")) {
					String eqLabelL1="CE";
					String eqLabelL2="1000";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
		
			else if(eqLabel.startsWith("32 WSS L") ) {
					// Single-line labels like this one are drawn at x + 2 with leading spaces that
					// push them right; the empty second line draws nothing visible.
					String eqLabelL1="  32 WSS L";
					String eqLabelL2="";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.equals("32 DMX L")  ) {
					String eqLabelL1="32";
					String eqLabelL2="DMX";
					String eqLabelL3="L";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL3,x+2,row);
					}
			else if(eqLabel.startsWith("32 WSS") ) {
					String eqLabelL1="       32 WSS";
					String eqLabelL2="";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.equals("40 WXC")  ) {
					String eqLabelL1="  40 WXC";
					String eqLabelL2="";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.equals("40 WXC L")  ) {
					String eqLabelL1="   40 WXC L";
					String eqLabelL2="";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.equals("80 WXC C")  ) {
					String eqLabelL1="   80 WXC C";
					String eqLabelL2="";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.equals("40 DMX L")  ) {
					String eqLabelL1="40";
					String eqLabelL2="DMX";
					String eqLabelL3="L";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL3,x+2,row);
					}
			else if(eqLabel.equals("40 DMX CE")  ) {
					String eqLabelL1="40";
					String eqLabelL2="DMX";
					String eqLabelL3="";
					String eqLabelL4="";
					// In state 6 the third row shows C instead of CE.
					if(state==6) // deleted
						eqLabelL4="C";
					else
						eqLabelL4="CE";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL4,x+2,row);
					}
			else if(eqLabel.equals("40 DMX CO")  ) {
					String eqLabelL1="40";
					String eqLabelL2="DMX";
					String eqLabelL3="";
					String eqLabelL4="";
					if(state==6) // deleted
						eqLabelL4="C";
					else
						eqLabelL4="CO";

					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL4,x+2,row);
					}
			else if(eqLabel.equals("40 WSS CE")  ) {
					String eqLabelL1="";
					String eqLabelL2="";
					String eqLabelL3="";
					if(state==6) // deleted
						eqLabelL3="40 WSS C";
					else
						eqLabelL3="40 WSS CE";

					row=y+NAME_Y_OFFSET-1;
					// A single row holding the full name, or 40 WSS C in state 6, followed by an
					// empty row.
					g2.drawString(eqLabelL3,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.equals("40 WSS CO")  ) {
					String eqLabelL1="";
					String eqLabelL2="";
					String eqLabelL3="";
					if(state==6) // deleted
						eqLabelL3="40 WSS C";
					else
						eqLabelL3="40 WSS CO";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL3,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.equals("40 MUX")  ) {
					String eqLabelL1="40";
					String eqLabelL2="MUX";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.equals("40 MUX L")  ) {
					String eqLabelL1="40";
					String eqLabelL2="MUX";
					String eqLabelL3="L";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL3,x+2,row);
					}
			else if(eqLabel.equals("32 DMX") ) {
					String eqLabelL1="32";
					String eqLabelL2="DMX";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.startsWith("4MD")) {
					String eqLabelL1="4MD";
					String eqLabelL2="x.xx";
                    // Same wavelength rule as the AD-nC cards, but with x.xx as the placeholder.
                    int wave = getWave();
					if((wave != 0) && (wave != 174))//Wave 174 is unknown
						eqLabelL2 = Wavelength.getWavelengthStringFromWavelength(wave).substring(2,6);

					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.startsWith("32 MUXO")  ) {
					String eqLabelL1="   32 MUXO";
					String eqLabelL2="";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}
			else if(eqLabel.equals("32 DMXO") ) {
					String eqLabelL1="   32 DMXO";
					String eqLabelL2="";
					row=y+NAME_Y_OFFSET-1;
					g2.drawString(eqLabelL1,x+2,row);
					row=row+ascent;
					g2.drawString(eqLabelL2,x+2,row);
					}

			else if(eqLabel.startsWith("FC-MR") || eqLabel.startsWith("CE-MR") || eqLabel.startsWith("ML-MR")) {
				// Only the first two hyphen-separated tokens are read, so FC-MR gives FC and MR; a
				// missing token leaves its line empty.
				StringTokenizer tokenizer = new StringTokenizer(eqLabel, "-");
				String eqLabelL1 = "",eqLabelL2 = "";
	            try {
					eqLabelL1 = tokenizer.nextToken();
             		eqLabelL2 = tokenizer.nextToken();
                }
                catch (NoSuchElementException ex) {};

   		   		int strWidth=met.stringWidth(eqLabelL1);
				row=y+NAME_Y_OFFSET-1;
            		g2.drawString(eqLabelL1,(x+getCardWidth()-strWidth)/2,row);				
			   	 strWidth=met.stringWidth(eqLabelL2);
				
	        	    g2.drawString(eqLabelL2,(x+getCardWidth()-strWidth)/2,row+ascent);				
                

			}
			
			else if(eqLabel.startsWith("TCC2P")) {
	            row=y+NAME_Y_OFFSET-1;
				// The first four characters go on row one and the rest on row two. Both rows take
				// their x from the first row's width, so with the default width they start at the
				// same position.
				String sub1well=eqLabel.substring(0,4);
				String sub2well=eqLabel.substring(4,eqLabel.length());
      	  		int strWidth=met.stringWidth(sub1well);
      		  		g2.drawString(sub1well,(x+CARD_WIDTH-strWidth)/2,row);
		        		g2.drawString(sub2well,(x+getCardWidth()-strWidth)/2,row+ascent);

			}

			else if(eqLabel.startsWith("RAN_SVC") ) {
			row=y+NAME_Y_OFFSET-1;
          		g2.drawString("RAN",x+2,row);
			row=row+ascent;
         		g2.drawString("SVC",x+2,row);
				}
			else if(eqLabel.startsWith("MRC25G_12") ) {
			// Example: MRC25G_12 gives MRC, 25G and 12; index 6, the underscore, is skipped.
			String eqLabelL1=eqLabel.substring(0,3);
			String eqLabelL2=eqLabel.substring(3,6);
			String eqLabelL3=eqLabel.substring(7,eqLabel.length());
			row=y+NAME_Y_OFFSET-1;
		        int strWidth=met.stringWidth(eqLabelL1);
       			 g2.drawString(eqLabelL1,(x+getCardWidth()-strWidth)/2,row);
			row=row+ascent;
		        strWidth=met.stringWidth(eqLabelL2);
       			 g2.drawString(eqLabelL2,(x+getCardWidth()-strWidth)/2,row);
			row=row+ascent;
		        strWidth=met.stringWidth(eqLabelL3);
       			 g2.drawString(eqLabelL3,(x+getCardWidth()-strWidth)/2,row);
			}
			else if(eqLabel.startsWith("MRC")) {
			// One character after MRC is skipped, so MRC-12 gives MRC and 12.
			String eqLabelL1=eqLabel.substring(0,3);
			String eqLabelL2=eqLabel.substring(4,eqLabel.length());
			row=y+NAME_Y_OFFSET-1;
		        int strWidth=met.stringWidth(eqLabelL1);
       			 g2.drawString(eqLabelL1,(x+getCardWidth()-strWidth)/2,row);
			row=row+ascent;
		        strWidth=met.stringWidth(eqLabelL2);
       			 g2.drawString(eqLabelL2,(x+getCardWidth()-strWidth)/2,row);
			
			}
			else if(eqLabel.startsWith("OTU2")) {
			// Tested before the XP-suffix branch, so any label starting with OTU2 is drawn as OTU2
			// over XP, whatever follows the prefix.
			String eqLabelL1="OTU2";
			String eqLabelL2="XP";
			row=y+NAME_Y_OFFSET-1;
		        int strWidth=met.stringWidth(eqLabelL1);
       			 g2.drawString(eqLabelL1,(x+getCardWidth()-strWidth)/2,row);
			row=row+ascent;
		        strWidth=met.stringWidth(eqLabelL2);
       			 g2.drawString(eqLabelL2,(x+getCardWidth()-strWidth)/2,row);
			}			
			 else if  ( eqLabel.endsWith("XP")   ||  eqLabel.endsWith("XPE"))
               {
                
                        	    String eqLabelL1="";
                        	    String eqLabelL2="";
                            	// Splits at the first underscore, so AB_XP gives AB and XP. A
                            	// label ending in XP or XPE with no underscore makes indexOf
                            	// return -1, and substring then throws.
                            	eqLabelL1=eqLabel.substring(0,eqLabel.indexOf("_"));
                                eqLabelL2=eqLabel.substring(eqLabel.indexOf("_")+1,eqLabel.length());
    		                row=y+NAME_Y_OFFSET-1;
	           				int  strWidth=met.stringWidth(eqLabelL1);
			                 g2.drawString(eqLabelL1,(x+getCardWidth()-strWidth)/2,row);
	        			     strWidth=met.stringWidth(eqLabelL2);
	        			     g2.drawString(eqLabelL2,(x+getCardWidth()-strWidth)/2,row+ascent);				
		        }



			else if(eqLabel.startsWith("PSM")  ) {
				String eqLabelL1="PSM";
				String eqLabelL2="";
				// Reads the first optics line model. A result of 0 or 174 leaves the second line
				// empty rather than showing a placeholder.
				int isValid = getPSMWavelength();
                    		if(isValid != 0 && isValid != 174)
                    		{
					eqLabelL2 = Wavelength.getWavelengthStringFromWavelength(isValid).substring(2,6);
                    		}

				row=y+NAME_Y_OFFSET-1;
				g2.drawString(eqLabelL1,x+2,row);
				row=row+ascent;
				g2.drawString(eqLabelL2,x+2,row);
				}				
			else if(eqLabel.startsWith("40G-TXP-C")  ) {
			// The leading spaces count in stringWidth, so the visible text sits to the right of
			// where the bare word would be centred.
			String eqLabelL1="       40G";
			String eqLabelL2="      TXP C";
			row=y+NAME_Y_OFFSET-1;
        		 int strWidth=met.stringWidth(eqLabelL1);
        		 g2.drawString(eqLabelL1,(x+getCardWidth()-strWidth)/2,row);
			 strWidth=met.stringWidth(eqLabelL2);
             g2.drawString(eqLabelL2,(x+getCardWidth()-strWidth)/2,row+ascent);
			}
			else if(eqLabel.startsWith("40G-MXP-C")  ) {
			String eqLabelL1="       40G";
			String eqLabelL2="      MXP C";
			row=y+NAME_Y_OFFSET-1;
        		 int strWidth=met.stringWidth(eqLabelL1);
        		 g2.drawString(eqLabelL1,(x+getCardWidth()-strWidth)/2,row);
			 strWidth=met.stringWidth(eqLabelL2);
             g2.drawString(eqLabelL2,(x+getCardWidth()-strWidth)/2,row+ascent);
			}
			else if(eqLabel.startsWith("F TDCU") ) {
				String eqLabelL1="F";
				String eqLabelL2="TDCU";
				row=y+NAME_Y_OFFSET-1;
				g2.drawString(eqLabelL1,x+2,row);
				row=row+ascent;
				g2.drawString(eqLabelL2,x+2,row);
				}					
			else if(eqLabel.startsWith("C TDCU") ) {
				String eqLabelL1="C";
				String eqLabelL2="TDCU";
				row=y+NAME_Y_OFFSET-1;
				g2.drawString(eqLabelL1,x+2,row);
				row=row+ascent;
				g2.drawString(eqLabelL2,x+2,row);
				}					
			else if(eqLabel.startsWith("40 SMR1 C") )	{
				// The single leading space nudges the short rows right, since these rows are not
				// centred.
				String eqLabelL1=" 40";
				String eqLabelL2="SMR1";
				String eqLabelL3=" C";
				row=y+NAME_Y_OFFSET-1;
				g2.drawString(eqLabelL1,x+2,row);
				row=row+ascent;
				g2.drawString(eqLabelL2,x+2,row);
				row=row+ascent;
				g2.drawString(eqLabelL3,x+2,row);
					}
			else if(eqLabel.startsWith("40 SMR2 C") )	{
				String eqLabelL1=" 40";
				String eqLabelL2="SMR2";
				String eqLabelL3=" C";
				row=y+NAME_Y_OFFSET-1;
				g2.drawString(eqLabelL1,x+2,row);
				row=row+ascent;
				g2.drawString(eqLabelL2,x+2,row);
				row=row+ascent;
				g2.drawString(eqLabelL3,x+2,row);
					}
					else if(eqLabel.startsWith("80 SMR1 C") )	{
				String eqLabelL1=" 80";
				String eqLabelL2="SMR1";
				String eqLabelL3=" C";
				row=y+NAME_Y_OFFSET-1;
				g2.drawString(eqLabelL1,x+2,row);
				row=row+ascent;
				g2.drawString(eqLabelL2,x+2,row);
				row=row+ascent;
				g2.drawString(eqLabelL3,x+2,row);
					}
                else 
                {

                    
                    // Catch-all: the raw label goes on one line at x + 2, with G1000 labels one
                    // point smaller.
                    if(eqLabel.startsWith("G1000"))
                    {
                         Font font = new Font(stdFont.getFontName(),stdFont.getStyle(),stdFont.getSize()-1);
                         g2.setFont(font);
                    }
                    g2.drawString(eqLabel,x+2,y+NAME_Y_OFFSET);
                    // A label ending in (TXP) also gets that suffix repeated on a second row.
                    if(eqLabel.endsWith("(TXP)"))
                        g2.drawString("(TXP)",x+2,y+NAME_Y_OFFSET+ascent);
                    // Restores the bold font saved as stdFont.
                    g2.setFont(stdFont);
                }

                                
	// Puts back the stroke saved on entry.
	g2.setStroke(oldStroke);				  

    }



    /**
     * Shades the slots of a multi-slot card and draws tabs for those after the first, based on the
     * shelf's manufacturing data list. paintIcon calls it after filling the card and before
     * drawing the first slot's outline and tabs.
     */
    public void paintActual(Graphics2D g2) 
    {

        int state = cg.getState();
        int slot = cg.getSlot();

        int numSlot = cg.getSlotsOccupied();
        String mfdCard = null;
        // Slot stride: slot i is drawn i * 26 pixels from the card's left edge.
        int sw = CARD_WIDTH;
        List mfgDatas = null;

        try{
             // If this CMS lookup fails, mfgDatas stays null, and then only the missing-card case
             // below can shade a slot.
             mfgDatas = ((EntityModel)this.cg.getModel()).getNodeModelDelegate().getMfgData(this.cg.getModel().getShelfId());
        }catch(AbstractCmsObjectNotExistException e){
        }
        
    // Paint the background and extractor tabs of each occupied slot

        for (int i = 0; i < numSlot; i++)
        {
            boolean inUse = false;
            if(mfgDatas != null)
            {
                // Index slot + i - 1 maps each slot the card covers onto the list. Out-of-range
                // indexes are skipped, and mfdCard then keeps the entry from the previous pass.
                if(slot+i-1 >= 0 && mfgDatas.size()>(slot+i-1))
                 mfdCard = (String)mfgDatas.get(slot+i-1);                
            }


            // Each pass covers one slot column: the top tab band from 0 to 18 and everything from
            // y = 153 down.
            topBackgroundRectangle = new Rectangle(i*sw,0,sw,TOP_EXTRACTOR_HEIGHT);
            bottomBackgroundRectangle = new Rectangle(i*sw,BOTTOM_RECT_OFFSET,sw,HEIGHT);
            // state 1 is a missing card
            if(i == 0 && state == 1 && this.cg.hasProvisionedCard())
            {
                // The first slot is repainted only for state 1 with a provisioned card. paintIcon
                // has already filled the whole card, so this recolours the top and bottom bands
                // with the current colour.
                g2.setColor(this.cg.getCurrentColor());
                g2.fill(topBackgroundRectangle);
                g2.fill(bottomBackgroundRectangle);            
                inUse = true;
            }
            else
            {
                // A later slot counts as in use when its manufacturing entry is a non-empty
                // string.
                if(i>0 && mfdCard != null && !mfdCard.equals(""))
                {
                    g2.setColor(this.cg.getCurrentColor());
                    g2.fill(topBackgroundRectangle);
                    g2.fill(bottomBackgroundRectangle);            
                    inUse = true;
                }
            }
           
            // Slot 0 never gets tabs here even when in use; paintIcon draws those from its own
            // fields.
            if( inUse && (i>0))
            {
                 Rectangle topExtractorRectangle = new Rectangle(i*sw+2,2,6,TOP_EXTRACTOR_HEIGHT-4);
                 Rectangle bottomExtractorRectangle = new Rectangle(i*sw+2,BOTTOM_EXTRACTOR_OFFSET+2,6,BOTTOM_EXTRACTOR_HEIGHT-4);
                 // The tab shapes are rebuilt for each slot, offset by i * sw, with the arcs sized
                 // from TAB_ARC_WIDTH 8, TAB_ARC_HEIGHT 6 and TAB_DIAMETER 12.
                 Arc2D.Double topExtractorMain = new Arc2D.Double(i*sw+EXTRACTOR_WIDTH,0-TAB_ARC_HEIGHT,2*TAB_ARC_WIDTH,2*TAB_ARC_HEIGHT,180,90,Arc2D.OPEN);
                 Arc2D.Double topExtractorSmall = new Arc2D.Double(i*sw+EXTRACTOR_WIDTH,0+TAB_ARC_HEIGHT,TAB_DIAMETER,TAB_DIAMETER,90,-180,Arc2D.OPEN);
                 Line2D.Double topExtractorLine = new Line2D.Double(i*sw,EXTRACTOR_HEIGHT,(EXTRACTOR_WIDTH+TAB_ARC_WIDTH)+i*sw,EXTRACTOR_HEIGHT);
                 Arc2D.Double bottomExtractorMain = new Arc2D.Double(i*sw+EXTRACTOR_WIDTH,BOTTOM_EXTRACTOR_OFFSET+TAB_DIAMETER,2*TAB_ARC_WIDTH,2*TAB_ARC_HEIGHT,180,-90,Arc2D.OPEN);
                 Arc2D.Double bottomExtractorSmall = new Arc2D.Double(i*sw+EXTRACTOR_WIDTH,BOTTOM_EXTRACTOR_OFFSET,TAB_DIAMETER,TAB_DIAMETER,-90,180,Arc2D.OPEN);
                 Line2D.Double bottomExtractorLine = new Line2D.Double(i*sw,BOTTOM_EXTRACTOR_OFFSET,(EXTRACTOR_WIDTH+TAB_ARC_WIDTH)+i*sw,BOTTOM_EXTRACTOR_OFFSET);
                 // Left edge lines sit at i * sw and right ones at i * 2 * sw. For the second slot
                 // of a two-slot card (i = 1), that is 26 and 52, the card's right edge.
                 Line2D.Double leftTopNraised = new Line2D.Double(i*sw,0,i*sw,EXTRACTOR_HEIGHT);
                 Line2D.Double rightTopNraised = new Line2D.Double(i*(sw*2),0,i*(sw*2),EXTRACTOR_HEIGHT);
                 Line2D.Double leftBottomNraised = new Line2D.Double(i*sw,BOTTOM_RECT_OFFSET,i*sw,BOTTOM_EXTRACTOR_OFFSET+EXTRACTOR_HEIGHT);
                 Line2D.Double rightBottomNraised = new Line2D.Double(i*(sw*2),BOTTOM_RECT_OFFSET,i*(sw*2),BOTTOM_EXTRACTOR_OFFSET+EXTRACTOR_HEIGHT);

                 // Then draw main rectangle outlining border
                 g2.setColor(Color.black);
                 // A 2-pixel outline of the whole card; paintIcon later draws its 1-pixel outline
                 // on top.
                 g2.setStroke(new BasicStroke(2));
                 g2.draw(mainRectangle);
                
                 // Plot the information extractor tabs
                 g2.setStroke(new BasicStroke(1));
                 g2.setColor(Color.gray);
                 g2.draw(topExtractorRectangle);
                 g2.draw(bottomExtractorRectangle);
                 g2.setColor(Color.black);
                 g2.draw(topExtractorMain);
                 g2.draw(topExtractorSmall);
                 g2.draw(topExtractorLine);
                 g2.draw(bottomExtractorMain);
                 g2.draw(bottomExtractorSmall);
                 g2.draw(bottomExtractorLine);
                 g2.draw(rightTopNraised);
                 g2.draw(leftTopNraised);
                 g2.draw(rightBottomNraised);
                 g2.draw(leftBottomNraised);   
            }

        }

    }

    /** NB: this is read from the first optics channel model*/
    public int getWave()
    {
        try
        {
            // Any exception, including the null arrays left by the constructor or an empty array,
            // returns 174, which the label code treats like 0 as no wavelength.
            return models[0].getExpectedWaveLength();
        }
        catch(Exception e)
        {
            return 174;
        }        
    }

    /** NB: this is read from the first optics line model*/
     public int getPSMWavelength()
     {
        try
        {
            // Same fallback rule as getWave, read from the line models that the PSM label uses.
            return linemodels[0].getExpectedWaveLength();
        }
        catch(Exception e)
        {
            return 174;
        }
    }
/** NB: this is read from the first optics multiplex section model*/
    public int getBandWave()
    {
        int band = 0;
        try
        {
            // The label code uses this value as an index into BandWavelengthStrings; any failure
            // gives 0, the UNKNOWN entry.
            band = bandmodels[0].getExpectedBand().value();
            return band;
        }
        catch(Exception e)
        {
            return 0;
        }
    }

    public static final double FACTOR_454 = 1;
    public static final double FACTOR_454SDH = .86;
 
    /**
     * 0.86; scales the active light's offset and height and the tab radius.
     */
    public static final double SCALE_FACTOR = FACTOR_454SDH;


    public static final int CARD_WIDTH = 26;
    public static final float CARD_H_TO_CARD_W_RATIO = 8.461538f; //220/26
    /**
     * An instance field, not static, because it is computed through the overridable getCardWidth:
     * round(26 * 8.461538) = 220.
     */
    public int CARD_HEIGHT = Math.round(getCardWidth()*CARD_H_TO_CARD_W_RATIO);
    /**
     * Set by the constructor and updateWidth: 26 times the slot count by default.
     */
    public int WIDTH ;
    /**
     * Static and not final: the painted card height shared by every instance, independent of
     * CARD_HEIGHT.
     */
    public static int HEIGHT = 189;
    public final int SLOT_WIDTH = getCardWidth();
    public static final int SLOT_HEIGHT = HEIGHT;
    public Dimension SLOT_DIM;

    private static final int SM_WIDTH = 13;
    /**
     * 189 / 2 = 94 with integer division.
     */
    private static final int SM_HEIGHT = HEIGHT/2; // Calc sm slot height from standard slot height
    public static Dimension SMALL_SLOT_DIM = new Dimension(SM_WIDTH,SM_HEIGHT);

	private static final float PORT_H_TO_PORT_W_RATIO = (1.8f);
    private static final float PORT_W_TO_CARD_W_RATIO = (.3846154f);
    private static final float OPTICON_Y_OFFSET_TO_CARD_H_RATIO = (.27272728f); //60/220
    private static final float OPTICON_Y_SPACING_TO_CARD_H_RATIO = (.11363637f); //25/220
    
    /**
     * round(26 * 0.3846154) = 10; PORT_HEIGHT is then round(10 * 1.8) = 18.
     */
    private final int PORT_WIDTH = Math.round(getCardWidth()* PORT_W_TO_CARD_W_RATIO); 
    private final int PORT_HEIGHT = Math.round(PORT_WIDTH*PORT_H_TO_PORT_W_RATIO);
    private final int SMALL_PORT_HEIGHT = PORT_WIDTH;
    private static final int PORT_LOOPBACK_DIST = 3;

    /**
     * Connector points: x = 5 for both, and y = 18 / 3 = 6 and 12.
     */
    private final int PORT_CONN1_X = PORT_WIDTH/2;
    private final int PORT_CONN2_X = PORT_CONN1_X;
    private final int PORT_CONN1_Y = PORT_HEIGHT/3;
    private final int PORT_CONN2_Y = PORT_CONN1_Y*2;

    private final int SMALL_PORT_CONN1_Y = SMALL_PORT_HEIGHT/3;
    private final int SMALL_PORT_CONN2_Y = SMALL_PORT_CONN1_Y*2;
    private final int OPTICON_X_OFFSET =(getCardWidth()-PORT_WIDTH)/2; // pads on left & right
    private final int MULTIPORT_OPTICON_X_OFFSET = (getCardWidth()-PORT_WIDTH)/2; // pads on left & right
    /**
     * round(220 * 0.27272728) = 60.
     */
    private final int OPTICON_Y_OFFSET = Math.round(CARD_HEIGHT*OPTICON_Y_OFFSET_TO_CARD_H_RATIO);
    private static final int OPTICON_X_SPACING = 0; //none
    private final int OPTICON_Y_SPACING = Math.round(CARD_HEIGHT*OPTICON_Y_SPACING_TO_CARD_H_RATIO);
    /**
     * Scaled before rounding: 25.0 * 0.75 = 18.75, which rounds to 19.
     */
    private final int SMALL_OPTICON_Y_SPACING = Math.round((float)((CARD_HEIGHT*OPTICON_Y_SPACING_TO_CARD_H_RATIO)*0.75));
    
    
    private final int MINI_PORT_WIDTH = PORT_WIDTH;
    /**
     * round(18 * 0.6) = 11.
     */
    private final int MINI_PORT_HEIGHT = Math.round(PORT_HEIGHT*0.6f);
    private final int MINI_MULTIPORT_OPTICON_X_OFFSET = (Math.round((getCardWidth()-MINI_PORT_WIDTH)/2.0f));
    private final int MINI_OPTICON_Y_OFFSET = OPTICON_Y_OFFSET-4;
    private static final int MINI_OPTICON_X_SPACING = 0; //none
    private final int MINI_OPTICON_Y_SPACING = MINI_PORT_HEIGHT+1;

    
    private final int SMALL_MINI_PORT_WIDTH = PORT_WIDTH;
    /**
     * round(18 * 0.47) = 8.
     */
    private final int SMALL_MINI_PORT_HEIGHT = Math.round(PORT_HEIGHT*0.47f);
    private final int SMALL_MINI_OPTICON_Y_SPACING = SMALL_MINI_PORT_HEIGHT + 2;
    private final int SMALL_MINI_OPTICON_Y_OFFSET = OPTICON_Y_OFFSET-6;
    
    private final int SMALLER_PORT_CONN1_Y = SMALL_MINI_PORT_HEIGHT/3;
    /**
     * 8 / 3 = 2, and the second point is 2 * 2 + 1 = 5.
     */
    private final int SMALLER_PORT_CONN2_Y = SMALLER_PORT_CONN1_Y*2+1;

    
    private static final float ACTIVE_Y_LIGHT_OFFSET_TO_CARD_H_RATIO = (.27272728f); //60/220
    private static final float ACTIVE_LIGHT_W_TO_CARD_W_RATIO = (.23076923f); //6/26
    private static final float ACTIVE_LIGHT_H_TO_CARD_H_RATIO = (.018181818f); //4/220
    /**
     * round(220 * 0.27272728 * 0.86) - 4 = round(51.6) - 4 = 48.
     */
    public final int ACTIVE_LIGHT_Y_OFFSET = 
        (int)(Math.round(CARD_HEIGHT*ACTIVE_Y_LIGHT_OFFSET_TO_CARD_H_RATIO*SCALE_FACTOR)-4);
    /**
     * round(26 * 0.23076923) - 1 = 5.
     */
    public final int ACTIVE_LIGHT_WIDTH = Math.round(getCardWidth()*ACTIVE_LIGHT_W_TO_CARD_W_RATIO)-1;
    /**
     * round(220 * 0.018181818 * 0.86 + 2) = round(5.44) = 5.
     */
    public final int ACTIVE_LIGHT_HEIGHT = (int)Math.round(CARD_HEIGHT*ACTIVE_LIGHT_H_TO_CARD_H_RATIO*SCALE_FACTOR+2);

    private static final float FONT_TO_CARD_W_RATIO = .30769232f; // 8/26

// ---------------------------------------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------------------------------------

// Rectangular outlines of port sub-cards
public static int RECT_HEIGHT = 3,
RECT_OFFSET = 42;
/**
 * Static and mutable, so shared by all painters; the constructor and updateWidth rebuild the
 * dashed sub-card outlines from these values.
 */
public static int TOP_RECT_OFFSET = 40;                       
public static int TOP_RECT_HEIGHT = RECT_HEIGHT;
/**
 * The bottom outline ends at 153 + 3 = 156, leaving a 14-pixel gap above the bottom tab at 170.
 */
public static int BOTTOM_RECT_OFFSET = 153;
public static int BOTTOM_RECT_HEIGHT = RECT_HEIGHT;

// 2D information pull tab dimensions and offset from top/bottom of card
public static final int EXTRACTOR_HEIGHT = 18;
public static final int EXTRACTOR_WIDTH = 10;
public static final int TAB_MARGIN = 2;
/**
 * (int)(((26 - 10 - 2) / 2) * 0.86) = (int)6.02 = 6. That makes TAB_DIAMETER 12, TAB_ARC_WIDTH 26
 * - 10 - 6 - 2 = 8 and TAB_ARC_HEIGHT 18 - 12 = 6.
 */
public final int TAB_RADIUS = (int)(((getCardWidth()-EXTRACTOR_WIDTH-TAB_MARGIN)/2)*SCALE_FACTOR);
public final int TAB_DIAMETER = TAB_RADIUS*2;
public final int TAB_ARC_WIDTH = getCardWidth()-EXTRACTOR_WIDTH-TAB_RADIUS-TAB_MARGIN;
public final int TAB_ARC_HEIGHT = EXTRACTOR_HEIGHT-TAB_DIAMETER;
/**
 * 189 - 18 - 1 = 170, the top edge of the bottom tab.
 */
public static final int BOTTOM_EXTRACTOR_OFFSET = HEIGHT-EXTRACTOR_HEIGHT-1;
public static int BOTTOM_EXTRACTOR_HEIGHT = 18;
public static final int TOP_EXTRACTOR_OFFSET = 0;
public static int TOP_EXTRACTOR_HEIGHT = EXTRACTOR_HEIGHT;
public static final int NAME_X_OFFSET = 2; // offset to start drawing text
/**
 * Baseline of the first label row; static and mutable, so shared by every painter.
 */
public static int NAME_Y_OFFSET = 27;


// -----------------------------------------------------------------------------------------------------------------------------
// -----------------------------------------------------------------------------------------------------------------------------

// Dash pattern of the sub-card outlines
private static final float[] dash1 = {1.5f};

// Topmost card rectangle and extractor tabs
protected Rectangle mainRectangle;

/**
 * Static, so these grey tab slots always sit at the first slot's left edge.
 */
private static final Rectangle topExtractorRectangle = new 
Rectangle(2,2,6,TOP_EXTRACTOR_HEIGHT-4);

private static final Rectangle bottomExtractorRectangle = new 
Rectangle(2,BOTTOM_EXTRACTOR_OFFSET+2,6,BOTTOM_EXTRACTOR_HEIGHT-4);

/**
 * These shapes read the TAB_ fields declared above. Java initializes fields top to bottom, so
 * those fields must stay declared earlier or these shapes would see zeros.
 */
private final Arc2D.Double topExtractorMain = new 
Arc2D.Double(EXTRACTOR_WIDTH,0-TAB_ARC_HEIGHT,2*TAB_ARC_WIDTH
,2*TAB_ARC_HEIGHT,180,90,Arc2D.OPEN);

private final Arc2D.Double topExtractorSmall = new 
Arc2D.Double((TAB_MARGIN+EXTRACTOR_WIDTH),0+TAB_ARC_HEIGHT,TAB_DIAMETER
,TAB_DIAMETER,90,-180,Arc2D.OPEN);

private final Line2D.Double topExtractorLine = new 
Line2D.Double(0,EXTRACTOR_HEIGHT,(EXTRACTOR_WIDTH+TAB_ARC_WIDTH),EXTRACTOR_HEIGHT);

private final Arc2D.Double bottomExtractorMain = new 
Arc2D.Double(EXTRACTOR_WIDTH,BOTTOM_EXTRACTOR_OFFSET+TAB_DIAMETER
,2*TAB_ARC_WIDTH,2*TAB_ARC_HEIGHT,180,-90,Arc2D.OPEN);

private final Arc2D.Double bottomExtractorSmall = new 
Arc2D.Double((TAB_MARGIN+EXTRACTOR_WIDTH),BOTTOM_EXTRACTOR_OFFSET,TAB_DIAMETER
,TAB_DIAMETER,-90,180,Arc2D.OPEN);

private final Line2D.Double bottomExtractorLine = new 
Line2D.Double(0,BOTTOM_EXTRACTOR_OFFSET,(EXTRACTOR_WIDTH+TAB_ARC_WIDTH),BOTTOM_EXTRACTOR_OFFSET);

/**
 * Static: every instance sees the rectangles from the most recent constructor or updateWidth call.
 */
private static Rectangle topRectangle;
private static Rectangle bottomRectangle;
/**
 * Source of the slot number, slot count, state, colour, label and model for all painting.
 */
protected CardGraphic cg;
private Rectangle topBackgroundRectangle; 
private Rectangle bottomBackgroundRectangle;
protected OpticsModuleModel model;
protected OpticsLineModel[] linemodels;
protected OpticsMultiplexSectionModel[] bandmodels;
/**
 * Cached by the constructor for optics modules that are not deleted; null otherwise.
 */
protected OpticsChannelModel[] models;

   /**
    * Indexed by the band value from getBandWave, with entry 0 as the fallback; the AD-1B and AD-4B
    * labels show characters 2 to 5 of the chosen entry.
    */
   public static final String[] BandWavelengthStrings = {"UNKNOWN",    "1530.33", "1534.25", "1538.19",
                                                         "1542.14",     "1546.12", "1550.12", "1554.13",
                                                        "1558.17"};




}
