package sellatix.cms.idl.EtherMedia;

/**
* Frame size for MTU.
*/
public interface ML2_POS_MTU
{

  /**
  * Frame size for MTU.
  */
	short value = (short)1500;
}
