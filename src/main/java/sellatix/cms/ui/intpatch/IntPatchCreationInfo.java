/*
 * Holds the selections of a step-by-step internal patchcord setup for one node: cord type,
 * wavelength, grid, port filter, MPO, PSM protection and a stack of terms, each naming source and
 * destination ports. termIdx marks the active term; push and pop move it, and the terms before it
 * are the ones IntPatchCreateOperator creates or deletes. Changing most criteria through their
 * setters calls init, which drops every term and restarts with one empty term. The port type the
 * next selection needs is derived from the cord type, the active index and, under PSM protection,
 * a step number computed from both.
 */
package sellatix.cms.ui.intpatch;

import sellatix.cms.idl.Common.eBandGridOpticalType;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;

import java.util.Stack;

public class IntPatchCreationInfo
{
  private INodeModel node;
  private eIntPatchCordType patchType;
  private boolean isBidi;

  public static enum eIntPatchCordType { TRK2OCH,
                                  OTS2OTS, TRK2TRK, OCH2OCH, CARD2CARD };
  public static enum eIntPatchPortType { OTS, OSC, DC, OCH, TRK, TRKL2,
                                  PSM_COM, PSM_WRK, PSM_PRT, NONE };

  /**
   * -1 until a wavelength is set; setWavelength compares against it, so passing -1 to a fresh
   * object does not reset the terms.
   */
  private int wlen = -1;
  private eBandGridOpticalType grid;
  private eIntPatchPortType pt = null;
  private boolean mpo = false;
  private boolean psmProtection = false;
  private boolean autorun = false;
  private boolean repetition = false;

  /**
   * Index of the active term; push, pop and init keep it between 0 and size-1, so getActiveTerm
   * always finds an entry.
   */
  private int termIdx;
  private Stack<TermInfo> termsInfo;

  public IntPatchCreationInfo(INodeModel node)
  {
    this.node = node;
    init();
  }

  /**
   * The new first term takes the current mpo flag.
   */
  private void init()
  {
    termsInfo = new Stack<TermInfo>();
    termsInfo.push( new TermInfo(mpo) );
    termIdx = 0;
  }

  public INodeModel getNode()
  {
    return node;
  }

  public boolean isBidi()
  {
    return isBidi;
  }

  /**
   * Unlike most criteria, changing bidi or autorun keeps the collected terms.
   */
  public void setBidi(boolean isBidi)
  {
    this.isBidi = isBidi;
  }

  public eIntPatchCordType getPatchType()
  {
    return patchType;
  }

  public void setPatchType(eIntPatchCordType patchType)
  {
    // Reinitialises when the type changes, and on every call while no type is set yet, even when
    // null is passed.
    if( this.patchType == null || this.patchType != patchType )
    {
      this.patchType = patchType;
      init();
    }
  }

  public int getWavelength()
  {
    return wlen;
  }

  public void setWavelength(int wlen)
  {
    if( this.wlen != wlen )
    {
      this.wlen = wlen;
      init();
    }
  }

  public eBandGridOpticalType getGrid()
  {
    return grid;
  }

  public void setGrid(eBandGridOpticalType grid)
  {
    if( this.grid != grid )
    {
      this.grid = grid;
      init();
    }
  }

  public void setPortTypeFilter(eIntPatchPortType pt)
  {
    if( this.pt != pt )
    {
      this.pt = pt;
      init();
    }
  }

  public boolean isMPOConnection()
  {
    return mpo;
  }

  public void setMPOConnection(boolean mpo)
  {
    if( this.mpo != mpo )
    {
      this.mpo = mpo;
      init();
    }
  }

  public void setPsmProtection(boolean psmProtection)
  {
    if( this.psmProtection != psmProtection )
    {
      this.psmProtection = psmProtection;
      init();
    }
  }

  public boolean isPsmProtection()
  {
    return psmProtection;
  }

  public void setAutorun(boolean autorun)
  {
    this.autorun = autorun;
  }

  public boolean isAutorun()
  {
    return autorun;
  }

  public boolean acceptRepetition()
  {
    return repetition;
  }

  public void setAcceptRepetition(boolean repetition)
  {
    if( this.repetition != repetition )
    {
      this.repetition = repetition;
      init();
    }
  }

  /*package private*/ INodeModel getNodeModel()
  {
    return node;
  }

  public static class TermInfo
  {
    private IEntityModel srcPort; // input/start of patch
    private IEntityModel secSrcPort; // 2nd input/start of patch
    private IEntityModel dstPort; // output/end of patch
    private IEntityModel secDstPort; // 2nd output/end of patch
    private boolean revAutoSrc;
    private boolean revAutoDst;
    private boolean mpo;

    public TermInfo(boolean mpo)
    {
      this.mpo = mpo;
    }

    /**
     * Copies the field references, so the port models are shared with src.
     */
    public TermInfo(TermInfo src)
    {
      this.srcPort = src.srcPort;
      this.secDstPort = src.secDstPort;
      this.secSrcPort = src.secSrcPort;
      this.dstPort = src.dstPort;
      this.revAutoDst = src.revAutoDst;
      this.revAutoSrc = src.revAutoSrc;
      this.mpo = src.mpo;
    }

    /**
     * Also clears mpo, whereas the constructor takes it from the caller.
     */
    public void reset()
    {
      srcPort = null;
      secSrcPort = null;
      revAutoSrc = false;
      revAutoDst = false;
      dstPort = null;
      secDstPort = null;
      mpo = false;
    }

    public IEntityModel getSrcPort()
    {
      return srcPort;
    }

    public void setSrcPort(IEntityModel srcPort)
    {
      this.srcPort = srcPort;
    }

    public IEntityModel getSecSrcPort()
    {
      return secSrcPort;
    }

    public void setSecSrcPort(IEntityModel secSrcPort)
    {
      this.secSrcPort = secSrcPort;
    }

    public IEntityModel getDstPort()
    {
      return dstPort;
    }

    public void setDstPort(IEntityModel dstPort)
    {
      this.dstPort = dstPort;
    }

    public IEntityModel getSecDstPort()
    {
      return secDstPort;
    }

    public void setSecDstPort(IEntityModel secDstPort)
    {
      this.secDstPort = secDstPort;
    }

    public void setAutoRevSrc(boolean reversed)
    {
      this.revAutoSrc = reversed;
    }
    public void setAutoRevDst(boolean reversed)
    {
      this.revAutoDst = reversed;
    }

    public boolean isAutoRevSrc()
    {
      return this.revAutoSrc;
    }

    public boolean isAutoRevDst()
    {
      return this.revAutoDst;
    }

    public boolean isMPOConnection()
    {
      return mpo;
    }

    public void setMPOConnection(boolean mpo)
    {
      this.mpo = mpo;
    }

    /**
     * Needs a source port, whose node name leads the text; secondary ports and the MPO mark are
     * appended only when present.
     */
    @Override
    public String toString()
    {
      StringBuffer sb = new StringBuffer();

      sb.append("Node: ").append(getSrcPort().getNodeModel().getName());
      sb.append(", src: ").append(getSrcPort());
      sb.append(", dst: ").append(getDstPort());

      if( getSecSrcPort() != null )
      {
      sb.append(", sec. src: ").append( getSecSrcPort() );
      }

      if( getSecDstPort() != null )
      {
      sb.append(", sec. dst: ").append( getSecDstPort() );
      }

      if( isMPOConnection() )
        {
        sb.append(", MPO");
        }

      return sb.toString();
    }
  }

  /**
   * Returns the terms before the active one, but with termIdx 0 still returns the first term, so
   * creation always sees one. Example: after two pushes termIdx is 2 and terms 0 and 1 are
   * returned.
   */
  public TermInfo[] getTermsInfo()
  {
    int len = termIdx > 0 ? termIdx : 1;
    TermInfo ti[] = new TermInfo[len];

    for(int i=0; i<ti.length; i++)
      ti[i] = termsInfo.get(i);

    return ti;
  }

  /**
   * Like getTermsInfo, except that termIdx 0 yields an empty array, so deletion then does nothing.
   */
  public TermInfo[] getActiveTermsInfo()
  {
    TermInfo ti[] = new TermInfo[termIdx];

    for(int i=0; i<ti.length; i++)
      ti[i] = termsInfo.get(i);

    return ti;
  }

  public TermInfo getActiveTerm()
  {
    return termsInfo.get(termIdx);
  }

  public TermInfo getPreviousTerm()
  {
    return termIdx > 0 ? termsInfo.get(termIdx - 1) : null;
  }

  public int getActiveTermIdx()
  {
    return termIdx;
  }

  /**
   * Scans through the active term as well and compares by reference.
   */
  public boolean isEntityUsed(IEntityModel entity)
  {
    TermInfo ti;

    for( int i=0; i<termIdx+1; i++ )
    {
    ti = termsInfo.get(i);
      if( ti != null &&
          (entity == ti.getSrcPort() || entity == ti.getDstPort() ||
           entity == ti.getSecSrcPort() || entity == ti.getSecDstPort()) )
        return true;
    }

    return false;
  }

  public eIntPatchPortType getPatchPortType(boolean firstOrLast, boolean revAuto)
  {
    return getPatchPortType(firstOrLast, revAuto, 0);
  }

  public eIntPatchPortType getNextPatchPortType(boolean firstOrLast, boolean isAutoRev)
  {
    return getPatchPortType(firstOrLast, isAutoRev, 1);
  }

  /**
   * A new term, with the current mpo flag, is added only at the top of the stack, so after a pop
   * the next push reuses the earlier term with its ports still set.
   */
  public TermInfo push()
  {
    if( ++termIdx == termsInfo.size() )
      termsInfo.push( new TermInfo(mpo) );

    return getActiveTerm();
  }

  /**
   * At term 0 the index stays put and the same term is returned.
   */
  public TermInfo pop()
  {
    if( termIdx > 0 )
      termIdx--;

    return getActiveTerm();
  }

  /**
   * Returns null unless PSM protection is on and the step is 2 or 3; at step 3 an OCH2OCH cord
   * takes the module of the first term's source port.
   */
  public IModuleModel getPSMModule()
  {
    if( psmProtection )
    {
      switch( getPSMStep() )
      {
      case 2:
        break;
      case 3:
        if( patchType == eIntPatchCordType.OCH2OCH )
          return termsInfo.get(0).srcPort.getModuleModel_2();
        break;
      default:
        return null;
      }

      // steps 2 and 3 take the module from the first destination on TRK2OCH
      if( patchType == eIntPatchCordType.TRK2OCH )
        return termsInfo.get(0).dstPort.getModuleModel_2();
    }

    return null;
  }

  /**
   * Exclusive or: true when exactly one flag is set.
   */
  private static boolean isFirstOrLatest( boolean isFirst, boolean isLatest )
  {
    return isFirst && !isLatest || !isFirst && isLatest;
  }

  /**
   * step 0 asks about the active term, 1 about the next one. Example: PSM on TRK2OCH at termIdx 0
   * gives step 1, so the first end wants TRK and the other PSM_COM; isHopChanged true swaps them.
   */
  private eIntPatchPortType getPatchPortType(boolean isFirst, boolean isHopChanged,
                                             int step)
  {
    if( psmProtection )
    {
      switch( getPSMStep() + step )
      {
      case 1:
        return isFirstOrLatest(isFirst, isHopChanged) ?
                    eIntPatchPortType.TRK : eIntPatchPortType.PSM_COM;
      case 2:
        return isFirstOrLatest(isFirst, isHopChanged) ?
                     eIntPatchPortType.PSM_WRK : eIntPatchPortType.OCH;
      case 3:
        return isFirstOrLatest(isFirst, isHopChanged) ?
                     eIntPatchPortType.PSM_PRT : eIntPatchPortType.OCH;
      default:
        return eIntPatchPortType.NONE;
      }
    }

    // Without PSM protection the type follows from the cord type, with the first/last swap for
    // TRK2OCH and the filter for OTS2OTS.
    switch( patchType )
    {
    case TRK2OCH:
      return isFirstOrLatest(isFirst, isHopChanged) ?
                eIntPatchPortType.TRK : eIntPatchPortType.OCH;
    case OCH2OCH:
      return eIntPatchPortType.OCH;
    case OTS2OTS:
      return pt != null ? pt : eIntPatchPortType.OTS;

    case TRK2TRK:
      return eIntPatchPortType.TRKL2;
    default:
      return eIntPatchPortType.NONE;
    }
  }

  /**
   * Example: termIdx 1 gives step 2 for TRK2OCH and 3 for other cord types; steps outside 1 to 3
   * map to NONE.
   */
  private int getPSMStep()
  {
    return patchType == eIntPatchCordType.TRK2OCH ? termIdx + 1 : termIdx + 2;
  }
}
