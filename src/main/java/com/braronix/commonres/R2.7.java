package com.braronix.commonres;

/**
 * Resource id constants; the nested dimen class holds the base_sw_dp entries.
 */
public final class R2 {

  /**
   * Every entry is a public static final int set from a literal, so it is a compile-time constant.
   * Java copies the value into each class that reads it when that class is compiled. A class
   * compiled against an older value keeps that value until it is recompiled, so any change here
   * must be followed by rebuilding every user. Being constants, the entries can serve as
   * annotation arguments and switch case labels.
   */
  public static final class dimen {
    /**
     * Ids follow the text order of the names, not the numeric suffix. This entry sorts after
     * base_sw_dp_399 (3439) and before base_sw_dp_40 (3441), which is why it gets 3440. The next
     * id in the table is therefore not simply the current suffix plus one. Code should name each
     * constant directly rather than add an offset to another id.
     */
    public static final int base_sw_dp_4 = 3440;
    public static final int base_sw_dp_5 = 3551;
    public static final int base_sw_dp_6 = 3662;
    public static final int base_sw_dp_7 = 3773;
    /**
     * 3805 places this entry between base_sw_dp_79 (3804) and base_sw_dp_80 (3806). The name "8"
     * sorts after "79" and before "80", not after 7 and before 9.
     */
    public static final int base_sw_dp_8 = 3805;
    /**
     * In the same way, 3816 falls between base_sw_dp_89 (3815) and base_sw_dp_90 (3817).
     */
    public static final int base_sw_dp_9 = 3816;
    /**
     * The suffixes 10 to 35 do not appear; the two-digit run covers 36 to 99 only. This entry's
     * 3396 sits between base_sw_dp_359 (3395) and base_sw_dp_360 (3397). Each two-digit name takes
     * the slot just before its three-digit names with the same leading digits.
     */
    public static final int base_sw_dp_36 = 3396;
    public static final int base_sw_dp_37 = 3407;
    public static final int base_sw_dp_38 = 3418;
    public static final int base_sw_dp_39 = 3429;
    /**
     * 3441 is one above base_sw_dp_4 (3440) and one below base_sw_dp_400 (3442), following the
     * same text ordering.
     */
    public static final int base_sw_dp_40 = 3441;
    public static final int base_sw_dp_41 = 3452;
    public static final int base_sw_dp_42 = 3463;
    public static final int base_sw_dp_43 = 3474;
    public static final int base_sw_dp_44 = 3485;
    public static final int base_sw_dp_45 = 3496;
    public static final int base_sw_dp_46 = 3507;
    public static final int base_sw_dp_47 = 3518;
    public static final int base_sw_dp_48 = 3529;
    public static final int base_sw_dp_49 = 3540;
    public static final int base_sw_dp_50 = 3552;
    public static final int base_sw_dp_51 = 3563;
    public static final int base_sw_dp_52 = 3574;
    public static final int base_sw_dp_53 = 3585;
    public static final int base_sw_dp_54 = 3596;
    public static final int base_sw_dp_55 = 3607;
    public static final int base_sw_dp_56 = 3618;
    public static final int base_sw_dp_57 = 3629;
    public static final int base_sw_dp_58 = 3640;
    public static final int base_sw_dp_59 = 3651;
    public static final int base_sw_dp_60 = 3663;
    public static final int base_sw_dp_61 = 3674;
    public static final int base_sw_dp_62 = 3685;
    public static final int base_sw_dp_63 = 3696;
    public static final int base_sw_dp_64 = 3707;
    public static final int base_sw_dp_65 = 3718;
    public static final int base_sw_dp_66 = 3729;
    public static final int base_sw_dp_67 = 3740;
    public static final int base_sw_dp_68 = 3751;
    public static final int base_sw_dp_69 = 3762;
    public static final int base_sw_dp_70 = 3774;
    public static final int base_sw_dp_71 = 3785;
    public static final int base_sw_dp_72 = 3796;
    /**
     * The ids from base_sw_dp_73 to base_sw_dp_79 run 3798 to 3804 with no three-digit names
     * between them. The three-digit run stops at 720, so no base_sw_dp_73x names exist to take
     * slots in between. Above 72, consecutive suffixes therefore get consecutive ids, unlike the
     * lower ranges.
     */
    public static final int base_sw_dp_73 = 3798;
    public static final int base_sw_dp_74 = 3799;
    public static final int base_sw_dp_75 = 3800;
    public static final int base_sw_dp_76 = 3801;
    public static final int base_sw_dp_77 = 3802;
    public static final int base_sw_dp_78 = 3803;
    public static final int base_sw_dp_79 = 3804;
    public static final int base_sw_dp_80 = 3806;
    public static final int base_sw_dp_81 = 3807;
    public static final int base_sw_dp_82 = 3808;
    public static final int base_sw_dp_83 = 3809;
    public static final int base_sw_dp_84 = 3810;
    public static final int base_sw_dp_85 = 3811;
    public static final int base_sw_dp_86 = 3812;
    public static final int base_sw_dp_87 = 3813;
    public static final int base_sw_dp_88 = 3814;
    public static final int base_sw_dp_89 = 3815;
    public static final int base_sw_dp_90 = 3817;
    public static final int base_sw_dp_91 = 3818;
    public static final int base_sw_dp_92 = 3819;
    public static final int base_sw_dp_93 = 3820;
    public static final int base_sw_dp_94 = 3821;
    public static final int base_sw_dp_95 = 3822;
    public static final int base_sw_dp_96 = 3823;
    public static final int base_sw_dp_97 = 3824;
    public static final int base_sw_dp_98 = 3825;
    public static final int base_sw_dp_99 = 3826;
    /**
     * The three-digit suffixes start at 357, and 100 to 356 do not appear. 3393 is the lowest id
     * in the class, because "357" sorts before every other name here. The names ending in 4
     * through 35 would sort earlier, but those beginning with 4 and 5 also begin with digits above
     * 3, so 357 still comes first.
     */
    public static final int base_sw_dp_357 = 3393;
    public static final int base_sw_dp_358 = 3394;
    public static final int base_sw_dp_359 = 3395;
    /**
     * Note the jump from 3395 to 3397: 3396 is held by base_sw_dp_36, which sorts between "359"
     * and "360".
     */
    public static final int base_sw_dp_360 = 3397;
    public static final int base_sw_dp_361 = 3398;
    public static final int base_sw_dp_362 = 3399;
    public static final int base_sw_dp_363 = 3400;
    public static final int base_sw_dp_364 = 3401;
    public static final int base_sw_dp_365 = 3402;
    public static final int base_sw_dp_366 = 3403;
    public static final int base_sw_dp_367 = 3404;
    public static final int base_sw_dp_368 = 3405;
    public static final int base_sw_dp_369 = 3406;
    public static final int base_sw_dp_370 = 3408;
    public static final int base_sw_dp_371 = 3409;
    public static final int base_sw_dp_372 = 3410;
    public static final int base_sw_dp_373 = 3411;
    public static final int base_sw_dp_374 = 3412;
    public static final int base_sw_dp_375 = 3413;
    public static final int base_sw_dp_376 = 3414;
    public static final int base_sw_dp_377 = 3415;
    public static final int base_sw_dp_378 = 3416;
    public static final int base_sw_dp_379 = 3417;
    public static final int base_sw_dp_380 = 3419;
    public static final int base_sw_dp_381 = 3420;
    public static final int base_sw_dp_382 = 3421;
    public static final int base_sw_dp_383 = 3422;
    public static final int base_sw_dp_384 = 3423;
    public static final int base_sw_dp_385 = 3424;
    public static final int base_sw_dp_386 = 3425;
    public static final int base_sw_dp_387 = 3426;
    public static final int base_sw_dp_388 = 3427;
    public static final int base_sw_dp_389 = 3428;
    public static final int base_sw_dp_390 = 3430;
    public static final int base_sw_dp_391 = 3431;
    public static final int base_sw_dp_392 = 3432;
    public static final int base_sw_dp_393 = 3433;
    public static final int base_sw_dp_394 = 3434;
    public static final int base_sw_dp_395 = 3435;
    public static final int base_sw_dp_396 = 3436;
    public static final int base_sw_dp_397 = 3437;
    public static final int base_sw_dp_398 = 3438;
    public static final int base_sw_dp_399 = 3439;
    /**
     * 3442 follows base_sw_dp_40 (3441) rather than base_sw_dp_399 (3439), since "4" and "40" sort
     * between "399" and "400".
     */
    public static final int base_sw_dp_400 = 3442;
    public static final int base_sw_dp_401 = 3443;
    public static final int base_sw_dp_402 = 3444;
    public static final int base_sw_dp_403 = 3445;
    public static final int base_sw_dp_404 = 3446;
    public static final int base_sw_dp_405 = 3447;
    public static final int base_sw_dp_406 = 3448;
    public static final int base_sw_dp_407 = 3449;
    public static final int base_sw_dp_408 = 3450;
    public static final int base_sw_dp_409 = 3451;
    public static final int base_sw_dp_410 = 3453;
    public static final int base_sw_dp_411 = 3454;
    public static final int base_sw_dp_412 = 3455;
    public static final int base_sw_dp_413 = 3456;
    public static final int base_sw_dp_414 = 3457;
    public static final int base_sw_dp_415 = 3458;
    public static final int base_sw_dp_416 = 3459;
    public static final int base_sw_dp_417 = 3460;
    public static final int base_sw_dp_418 = 3461;
    public static final int base_sw_dp_419 = 3462;
    public static final int base_sw_dp_420 = 3464;
    public static final int base_sw_dp_421 = 3465;
    public static final int base_sw_dp_422 = 3466;
    public static final int base_sw_dp_423 = 3467;
    public static final int base_sw_dp_424 = 3468;
    public static final int base_sw_dp_425 = 3469;
    public static final int base_sw_dp_426 = 3470;
    public static final int base_sw_dp_427 = 3471;
    public static final int base_sw_dp_428 = 3472;
    public static final int base_sw_dp_429 = 3473;
    public static final int base_sw_dp_430 = 3475;
    public static final int base_sw_dp_431 = 3476;
    public static final int base_sw_dp_432 = 3477;
    public static final int base_sw_dp_433 = 3478;
    public static final int base_sw_dp_434 = 3479;
    public static final int base_sw_dp_435 = 3480;
    public static final int base_sw_dp_436 = 3481;
    public static final int base_sw_dp_437 = 3482;
    public static final int base_sw_dp_438 = 3483;
    public static final int base_sw_dp_439 = 3484;
    public static final int base_sw_dp_440 = 3486;
    public static final int base_sw_dp_441 = 3487;
    public static final int base_sw_dp_442 = 3488;
    public static final int base_sw_dp_443 = 3489;
    public static final int base_sw_dp_444 = 3490;
    public static final int base_sw_dp_445 = 3491;
    public static final int base_sw_dp_446 = 3492;
    public static final int base_sw_dp_447 = 3493;
    public static final int base_sw_dp_448 = 3494;
    public static final int base_sw_dp_449 = 3495;
    public static final int base_sw_dp_450 = 3497;
    public static final int base_sw_dp_451 = 3498;
    public static final int base_sw_dp_452 = 3499;
    public static final int base_sw_dp_453 = 3500;
    public static final int base_sw_dp_454 = 3501;
    public static final int base_sw_dp_455 = 3502;
    public static final int base_sw_dp_456 = 3503;
    public static final int base_sw_dp_457 = 3504;
    public static final int base_sw_dp_458 = 3505;
    public static final int base_sw_dp_459 = 3506;
    public static final int base_sw_dp_460 = 3508;
    public static final int base_sw_dp_461 = 3509;
    public static final int base_sw_dp_462 = 3510;
    public static final int base_sw_dp_463 = 3511;
    public static final int base_sw_dp_464 = 3512;
    public static final int base_sw_dp_465 = 3513;
    public static final int base_sw_dp_466 = 3514;
    public static final int base_sw_dp_467 = 3515;
    public static final int base_sw_dp_468 = 3516;
    public static final int base_sw_dp_469 = 3517;
    public static final int base_sw_dp_470 = 3519;
    public static final int base_sw_dp_471 = 3520;
    public static final int base_sw_dp_472 = 3521;
    public static final int base_sw_dp_473 = 3522;
    public static final int base_sw_dp_474 = 3523;
    public static final int base_sw_dp_475 = 3524;
    public static final int base_sw_dp_476 = 3525;
    public static final int base_sw_dp_477 = 3526;
    public static final int base_sw_dp_478 = 3527;
    public static final int base_sw_dp_479 = 3528;
    public static final int base_sw_dp_480 = 3530;
    public static final int base_sw_dp_481 = 3531;
    public static final int base_sw_dp_482 = 3532;
    public static final int base_sw_dp_483 = 3533;
    public static final int base_sw_dp_484 = 3534;
    public static final int base_sw_dp_485 = 3535;
    public static final int base_sw_dp_486 = 3536;
    public static final int base_sw_dp_487 = 3537;
    public static final int base_sw_dp_488 = 3538;
    public static final int base_sw_dp_489 = 3539;
    public static final int base_sw_dp_490 = 3541;
    public static final int base_sw_dp_491 = 3542;
    public static final int base_sw_dp_492 = 3543;
    public static final int base_sw_dp_493 = 3544;
    public static final int base_sw_dp_494 = 3545;
    public static final int base_sw_dp_495 = 3546;
    public static final int base_sw_dp_496 = 3547;
    public static final int base_sw_dp_497 = 3548;
    public static final int base_sw_dp_498 = 3549;
    public static final int base_sw_dp_499 = 3550;
    public static final int base_sw_dp_500 = 3553;
    public static final int base_sw_dp_501 = 3554;
    public static final int base_sw_dp_502 = 3555;
    public static final int base_sw_dp_503 = 3556;
    public static final int base_sw_dp_504 = 3557;
    public static final int base_sw_dp_505 = 3558;
    public static final int base_sw_dp_506 = 3559;
    public static final int base_sw_dp_507 = 3560;
    public static final int base_sw_dp_508 = 3561;
    public static final int base_sw_dp_509 = 3562;
    public static final int base_sw_dp_510 = 3564;
    public static final int base_sw_dp_511 = 3565;
    public static final int base_sw_dp_512 = 3566;
    public static final int base_sw_dp_513 = 3567;
    public static final int base_sw_dp_514 = 3568;
    public static final int base_sw_dp_515 = 3569;
    public static final int base_sw_dp_516 = 3570;
    public static final int base_sw_dp_517 = 3571;
    public static final int base_sw_dp_518 = 3572;
    public static final int base_sw_dp_519 = 3573;
    public static final int base_sw_dp_520 = 3575;
    public static final int base_sw_dp_521 = 3576;
    public static final int base_sw_dp_522 = 3577;
    public static final int base_sw_dp_523 = 3578;
    public static final int base_sw_dp_524 = 3579;
    public static final int base_sw_dp_525 = 3580;
    public static final int base_sw_dp_526 = 3581;
    public static final int base_sw_dp_527 = 3582;
    public static final int base_sw_dp_528 = 3583;
    public static final int base_sw_dp_529 = 3584;
    public static final int base_sw_dp_530 = 3586;
    public static final int base_sw_dp_531 = 3587;
    public static final int base_sw_dp_532 = 3588;
    public static final int base_sw_dp_533 = 3589;
    public static final int base_sw_dp_534 = 3590;
    public static final int base_sw_dp_535 = 3591;
    public static final int base_sw_dp_536 = 3592;
    public static final int base_sw_dp_537 = 3593;
    public static final int base_sw_dp_538 = 3594;
    public static final int base_sw_dp_539 = 3595;
    public static final int base_sw_dp_540 = 3597;
    public static final int base_sw_dp_541 = 3598;
    public static final int base_sw_dp_542 = 3599;
    public static final int base_sw_dp_543 = 3600;
    public static final int base_sw_dp_544 = 3601;
    public static final int base_sw_dp_545 = 3602;
    public static final int base_sw_dp_546 = 3603;
    public static final int base_sw_dp_547 = 3604;
    public static final int base_sw_dp_548 = 3605;
    public static final int base_sw_dp_549 = 3606;
    public static final int base_sw_dp_550 = 3608;
    public static final int base_sw_dp_551 = 3609;
    public static final int base_sw_dp_552 = 3610;
    public static final int base_sw_dp_553 = 3611;
    public static final int base_sw_dp_554 = 3612;
    public static final int base_sw_dp_555 = 3613;
    public static final int base_sw_dp_556 = 3614;
    public static final int base_sw_dp_557 = 3615;
    public static final int base_sw_dp_558 = 3616;
    public static final int base_sw_dp_559 = 3617;
    public static final int base_sw_dp_560 = 3619;
    public static final int base_sw_dp_561 = 3620;
    public static final int base_sw_dp_562 = 3621;
    public static final int base_sw_dp_563 = 3622;
    public static final int base_sw_dp_564 = 3623;
    public static final int base_sw_dp_565 = 3624;
    public static final int base_sw_dp_566 = 3625;
    public static final int base_sw_dp_567 = 3626;
    public static final int base_sw_dp_568 = 3627;
    public static final int base_sw_dp_569 = 3628;
    public static final int base_sw_dp_570 = 3630;
    public static final int base_sw_dp_571 = 3631;
    public static final int base_sw_dp_572 = 3632;
    public static final int base_sw_dp_573 = 3633;
    public static final int base_sw_dp_574 = 3634;
    public static final int base_sw_dp_575 = 3635;
    public static final int base_sw_dp_576 = 3636;
    public static final int base_sw_dp_577 = 3637;
    public static final int base_sw_dp_578 = 3638;
    public static final int base_sw_dp_579 = 3639;
    public static final int base_sw_dp_580 = 3641;
    public static final int base_sw_dp_581 = 3642;
    public static final int base_sw_dp_582 = 3643;
    public static final int base_sw_dp_583 = 3644;
    public static final int base_sw_dp_584 = 3645;
    public static final int base_sw_dp_585 = 3646;
    public static final int base_sw_dp_586 = 3647;
    public static final int base_sw_dp_587 = 3648;
    public static final int base_sw_dp_588 = 3649;
    public static final int base_sw_dp_589 = 3650;
    public static final int base_sw_dp_590 = 3652;
    public static final int base_sw_dp_591 = 3653;
    public static final int base_sw_dp_592 = 3654;
    public static final int base_sw_dp_593 = 3655;
    public static final int base_sw_dp_594 = 3656;
    public static final int base_sw_dp_595 = 3657;
    public static final int base_sw_dp_596 = 3658;
    public static final int base_sw_dp_597 = 3659;
    public static final int base_sw_dp_598 = 3660;
    public static final int base_sw_dp_599 = 3661;
    public static final int base_sw_dp_600 = 3664;
    public static final int base_sw_dp_601 = 3665;
    public static final int base_sw_dp_602 = 3666;
    public static final int base_sw_dp_603 = 3667;
    public static final int base_sw_dp_604 = 3668;
    public static final int base_sw_dp_605 = 3669;
    public static final int base_sw_dp_606 = 3670;
    public static final int base_sw_dp_607 = 3671;
    public static final int base_sw_dp_608 = 3672;
    public static final int base_sw_dp_609 = 3673;
    public static final int base_sw_dp_610 = 3675;
    public static final int base_sw_dp_611 = 3676;
    public static final int base_sw_dp_612 = 3677;
    public static final int base_sw_dp_613 = 3678;
    public static final int base_sw_dp_614 = 3679;
    public static final int base_sw_dp_615 = 3680;
    public static final int base_sw_dp_616 = 3681;
    public static final int base_sw_dp_617 = 3682;
    public static final int base_sw_dp_618 = 3683;
    public static final int base_sw_dp_619 = 3684;
    public static final int base_sw_dp_620 = 3686;
    public static final int base_sw_dp_621 = 3687;
    public static final int base_sw_dp_622 = 3688;
    public static final int base_sw_dp_623 = 3689;
    public static final int base_sw_dp_624 = 3690;
    public static final int base_sw_dp_625 = 3691;
    public static final int base_sw_dp_626 = 3692;
    public static final int base_sw_dp_627 = 3693;
    public static final int base_sw_dp_628 = 3694;
    public static final int base_sw_dp_629 = 3695;
    public static final int base_sw_dp_630 = 3697;
    public static final int base_sw_dp_631 = 3698;
    public static final int base_sw_dp_632 = 3699;
    public static final int base_sw_dp_633 = 3700;
    public static final int base_sw_dp_634 = 3701;
    public static final int base_sw_dp_635 = 3702;
    public static final int base_sw_dp_636 = 3703;
    public static final int base_sw_dp_637 = 3704;
    public static final int base_sw_dp_638 = 3705;
    public static final int base_sw_dp_639 = 3706;
    public static final int base_sw_dp_640 = 3708;
    public static final int base_sw_dp_641 = 3709;
    public static final int base_sw_dp_642 = 3710;
    public static final int base_sw_dp_643 = 3711;
    public static final int base_sw_dp_644 = 3712;
    public static final int base_sw_dp_645 = 3713;
    public static final int base_sw_dp_646 = 3714;
    public static final int base_sw_dp_647 = 3715;
    public static final int base_sw_dp_648 = 3716;
    public static final int base_sw_dp_649 = 3717;
    public static final int base_sw_dp_650 = 3719;
    public static final int base_sw_dp_651 = 3720;
    public static final int base_sw_dp_652 = 3721;
    public static final int base_sw_dp_653 = 3722;
    public static final int base_sw_dp_654 = 3723;
    public static final int base_sw_dp_655 = 3724;
    public static final int base_sw_dp_656 = 3725;
    public static final int base_sw_dp_657 = 3726;
    public static final int base_sw_dp_658 = 3727;
    public static final int base_sw_dp_659 = 3728;
    public static final int base_sw_dp_660 = 3730;
    public static final int base_sw_dp_661 = 3731;
    public static final int base_sw_dp_662 = 3732;
    public static final int base_sw_dp_663 = 3733;
    public static final int base_sw_dp_664 = 3734;
    public static final int base_sw_dp_665 = 3735;
    public static final int base_sw_dp_666 = 3736;
    public static final int base_sw_dp_667 = 3737;
    public static final int base_sw_dp_668 = 3738;
    public static final int base_sw_dp_669 = 3739;
    public static final int base_sw_dp_670 = 3741;
    public static final int base_sw_dp_671 = 3742;
    public static final int base_sw_dp_672 = 3743;
    public static final int base_sw_dp_673 = 3744;
    public static final int base_sw_dp_674 = 3745;
    public static final int base_sw_dp_675 = 3746;
    public static final int base_sw_dp_676 = 3747;
    public static final int base_sw_dp_677 = 3748;
    public static final int base_sw_dp_678 = 3749;
    public static final int base_sw_dp_679 = 3750;
    public static final int base_sw_dp_680 = 3752;
    public static final int base_sw_dp_681 = 3753;
    public static final int base_sw_dp_682 = 3754;
    public static final int base_sw_dp_683 = 3755;
    public static final int base_sw_dp_684 = 3756;
    public static final int base_sw_dp_685 = 3757;
    public static final int base_sw_dp_686 = 3758;
    public static final int base_sw_dp_687 = 3759;
    public static final int base_sw_dp_688 = 3760;
    public static final int base_sw_dp_689 = 3761;
    public static final int base_sw_dp_690 = 3763;
    public static final int base_sw_dp_691 = 3764;
    public static final int base_sw_dp_692 = 3765;
    public static final int base_sw_dp_693 = 3766;
    public static final int base_sw_dp_694 = 3767;
    public static final int base_sw_dp_695 = 3768;
    public static final int base_sw_dp_696 = 3769;
    public static final int base_sw_dp_697 = 3770;
    public static final int base_sw_dp_698 = 3771;
    public static final int base_sw_dp_699 = 3772;
    public static final int base_sw_dp_700 = 3775;
    public static final int base_sw_dp_701 = 3776;
    public static final int base_sw_dp_702 = 3777;
    public static final int base_sw_dp_703 = 3778;
    public static final int base_sw_dp_704 = 3779;
    public static final int base_sw_dp_705 = 3780;
    public static final int base_sw_dp_706 = 3781;
    public static final int base_sw_dp_707 = 3782;
    public static final int base_sw_dp_708 = 3783;
    public static final int base_sw_dp_709 = 3784;
    public static final int base_sw_dp_710 = 3786;
    public static final int base_sw_dp_711 = 3787;
    public static final int base_sw_dp_712 = 3788;
    public static final int base_sw_dp_713 = 3789;
    public static final int base_sw_dp_714 = 3790;
    public static final int base_sw_dp_715 = 3791;
    public static final int base_sw_dp_716 = 3792;
    public static final int base_sw_dp_717 = 3793;
    public static final int base_sw_dp_718 = 3794;
    public static final int base_sw_dp_719 = 3795;
    /**
     * 3797 lands between base_sw_dp_72 (3796) and base_sw_dp_73 (3798), the last of the
     * three-digit run.
     */
    public static final int base_sw_dp_720 = 3797;
    /**
     * The m_ names sort after every purely numeric name, so they hold the top of the range, 3827
     * to 3831. Among themselves they also follow text order: m_1 = 3827, m_10 = 3828, m_12 = 3829,
     * m_2 = 3830, m_20 = 3831. m_2 is therefore larger than m_12, and the numeric suffix cannot be
     * used to predict the id. These entries appear in numeric order, so the text ordering of the
     * ids is not visible from their layout.
     */
    public static final int base_sw_dp_m_1 = 3827;
    public static final int base_sw_dp_m_2 = 3830;
    /**
     * This entry's value is below base_sw_dp_m_2's (3830), even though it is listed after it.
     */
    public static final int base_sw_dp_m_10 = 3828;
    public static final int base_sw_dp_m_12 = 3829;
    public static final int base_sw_dp_m_20 = 3831;
  }
}
