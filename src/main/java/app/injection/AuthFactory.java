/*
 * Builds a member injector for a WorldCupFragment. seedInstance has to run first: it stores the
 * fragment in auth, and each build branch hands auth with the WorldCupFragment class to
 * LinearBarcodeWriter.requireSet before creating one of twelve injector classes, chosen by kind.
 * Each new injector gets the stored factory cast to ActivityInjector and the constant 3, but not
 * the fragment itself. Because kind and factory are final, one instance yields the same injector
 * class on every build call, while auth is replaced by each later seedInstance.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.ui.worldcup.WorldCupFragment;
import app.di.MembersInjector;

public final class AuthFactory extends BaseProvider
{
	/**
	 * Picks the class created in build: 0 to 10 have their own cases, and every other value,
	 * negative ones included, falls to the default.
	 */
	public final int kind;
	/**
	 * Typed as MembersInjector but cast to ActivityInjector in every build branch, so any other
	 * implementation makes build throw ClassCastException.
	 */
	public final MembersInjector factory;
	/**
	 * Null until seedInstance stores a fragment; build reads it only for the requireSet call.
	 */
	public WorldCupFragment auth;

	public AuthFactory(MembersInjector factory, int factoryKind)
	{
		this.kind = factoryKind;
		this.factory = factory;
	}

	@Override
	public AndroidInjector build()
	{
		// Example: kind 8 creates ScreenInjector2 with 3, and ScreenInjector2 sends 3 to its
		// default branch, which casts the injected member to the same WorldCupFragment type seeded
		// here.
		switch(kind)
		{
			case 0:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new FragmentMembersInjector2((ActivityInjector) this.factory, 3);
			}
			case 1:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new MembersInjector11((ActivityInjector) this.factory, 3);
			}
			case 2:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new FieldInjector((ActivityInjector) this.factory, 3);
			}
			case 3:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new SwitchingMembersInjector((ActivityInjector) this.factory, 3);
			}
			case 4:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new MembersInjector9((ActivityInjector) this.factory, 3);
			}
			case 5:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new ScreenMembersInjector2((ActivityInjector) this.factory, 3);
			}
			case 6:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new ViewModelMembersInjector((ActivityInjector) this.factory, 3);
			}
			case 7:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new ActivityMembersInjector((ActivityInjector) this.factory, 3);
			}
			case 8:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new ScreenInjector2((ActivityInjector) this.factory, 3);
			}
			case 9:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new DialogMembersInjector((ActivityInjector) this.factory, 3);
			}
			case 10:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new ActivityMemberInjector((ActivityInjector) this.factory, 3);
			}
			default:
			{
				LinearBarcodeWriter.requireSet(this.auth, WorldCupFragment.class);
				return new ViewMembersInjector3((ActivityInjector) this.factory, 3);
			}
		}
	}

	@Override
	public void seedInstance(Object target)
	{
		// The twelve branches are identical, so kind has no effect on seeding.
		switch(kind)
		{
			case 0:
				WorldCupFragment targetInstance0 = (WorldCupFragment) target;
				// getClass() is called only so that a null target throws NullPointerException
				// here, before auth is overwritten; a target of another class already fails at the
				// cast above.
				targetInstance0.getClass();
				this.auth = targetInstance0;
				break;
			case 1:
				WorldCupFragment targetInstance1 = (WorldCupFragment) target;
				targetInstance1.getClass();
				this.auth = targetInstance1;
				break;
			case 2:
				WorldCupFragment targetInstance2 = (WorldCupFragment) target;
				targetInstance2.getClass();
				this.auth = targetInstance2;
				break;
			case 3:
				WorldCupFragment targetInstance3 = (WorldCupFragment) target;
				targetInstance3.getClass();
				this.auth = targetInstance3;
				break;
			case 4:
				WorldCupFragment targetInstance4 = (WorldCupFragment) target;
				targetInstance4.getClass();
				this.auth = targetInstance4;
				break;
			case 5:
				WorldCupFragment targetInstance5 = (WorldCupFragment) target;
				targetInstance5.getClass();
				this.auth = targetInstance5;
				break;
			case 6:
				WorldCupFragment targetInstance6 = (WorldCupFragment) target;
				targetInstance6.getClass();
				this.auth = targetInstance6;
				break;
			case 7:
				WorldCupFragment targetInstance7 = (WorldCupFragment) target;
				targetInstance7.getClass();
				this.auth = targetInstance7;
				break;
			case 8:
				WorldCupFragment targetInstance8 = (WorldCupFragment) target;
				targetInstance8.getClass();
				this.auth = targetInstance8;
				break;
			case 9:
				WorldCupFragment targetInstance9 = (WorldCupFragment) target;
				targetInstance9.getClass();
				this.auth = targetInstance9;
				break;
			case 10:
				WorldCupFragment targetInstance10 = (WorldCupFragment) target;
				targetInstance10.getClass();
				this.auth = targetInstance10;
				break;
			default:
				WorldCupFragment targetInstance11 = (WorldCupFragment) target;
				targetInstance11.getClass();
				this.auth = targetInstance11;
				break;
		}
	}
}
